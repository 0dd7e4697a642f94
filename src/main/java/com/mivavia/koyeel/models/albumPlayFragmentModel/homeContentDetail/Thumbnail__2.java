/*
 * Holds the three thumbnail strings Gson reads from the keys Slider, Main and Listing, each with a
 * plain getter and setter. Unlike Thumbnail__1 it has no Room annotations, and it is Serializable
 * so it can travel inside serialized objects.
 */
package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbnail__2 implements Serializable {

    @SerializedName("Slider")
    @Expose
    private String slider;
    @SerializedName("Main")
    @Expose
    private String main;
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
    /**
     * Fixed id checked when a serialized copy is read back; changing it makes copies written
     * earlier unreadable.
     */
    private static final long serialVersionUID = -520461292988285997L;


}
