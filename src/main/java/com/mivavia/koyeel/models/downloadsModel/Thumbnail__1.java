package com.mivavia.koyeel.models.downloadsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It has the same keys as Thumbnail but is a separate type with its own serialVersionUID, so it is
 * not assignable to Thumbnail.
 */
public class Thumbnail__1 implements Serializable {

    /**
     * The keys are capitalised and matching is case-sensitive, so lowercase keys leave these
     * fields null.
     */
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
    private static final long serialVersionUID = 6764196034761821831L;


}
