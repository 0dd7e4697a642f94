/*
 * Serializable Gson binding for strings keyed "Slider", "Main" and "Listing", the same keys as the
 * Thumbnail in homeContentModels. The two classes share a simple name, so importing the wrong
 * package still compiles where only these accessors are used, but fails where a Serializable type
 * is required.
 */
package com.mivavia.koyeel.models.searchModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbnail implements Serializable
{

    private final static long serialVersionUID = -520461292988285997L;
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

}
