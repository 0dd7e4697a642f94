/*
 * Gson binding for a JSON object holding three strings keyed "Main", "Listing" and "Slider"; a key
 * missing from the JSON leaves its field null.
 */
package com.mivavia.koyeel.models.homeContentModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thumbnail {

    @SerializedName("Main")
    @Expose
    private String main;
    @SerializedName("Listing")
    @Expose
    private String listing;


    public String getMain() {
        return main;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public String getListing() {
        return listing;
    }

    public void setListing(String listing) {
        this.listing = listing;
    }

    /**
     * Gson matches fields by annotation name, not by declaration order, so declaring this field
     * after the other accessors changes nothing.
     */
    @SerializedName("Slider")
    @Expose
    private String slider;

    public String getSlider() {
        return slider;
    }

    public void setSlider(String slider) {
        this.slider = slider;
    }

}
