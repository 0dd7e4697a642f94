/*
 * Gson fills three image strings from the capitalised keys "Slider", "Main" and "Listing", and the
 * getters and setters pass them through unchanged. A missing key leaves its field null.
 */
package com.mivavia.koyeel.models.artistModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbnail__1 implements Serializable
{

    /**
     * Fixed serialVersionUID keeps Java-serialized instances readable across compatible field
     * changes.
     */
    private final static long serialVersionUID = 2665908949113717211L;
    /**
     * Matching is case-sensitive, so a lowercase "slider" key leaves this field null.
     */
    @SerializedName("Slider")
    @Expose
    private String slider;
    @SerializedName("Main")
    @Expose
    private String main;


    /**
     * A listing image missing from the payload gives null here, so image loading should allow for
     * it.
     */
    @SerializedName("Listing")
    @Expose
    private String listing;

    public String getSlider() {
        return slider;
    }

    public void setSlider(String slider) {
        this.slider = slider;
    }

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
}
