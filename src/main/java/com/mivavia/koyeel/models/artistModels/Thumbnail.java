/*
 * Carries the Slider, Main and Listing strings for the artist models as Gson reads them. It
 * matches Thumbnail__2 field for field but is a separate type, so one cannot be assigned to the
 * other.
 */
package com.mivavia.koyeel.models.artistModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbnail implements Serializable {
    /**
     * Keep this value fixed so that serialized copies written earlier still read back.
     */
    private final static long serialVersionUID = -8248413940694427205L;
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
