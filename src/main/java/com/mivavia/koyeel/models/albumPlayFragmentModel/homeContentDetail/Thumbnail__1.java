package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It has the same keys as Thumbnail__2 but is a separate type with its own
 * serialVersionUID, so it is not assignable to it. Embedded in the Room track tables as the Main and
 * Listing columns; slider is not stored.
 */
public class Thumbnail__1 implements Serializable {

    /**
     * The keys are capitalised and matching is case-sensitive, so lowercase keys leave these
     * fields null.
     */
    @Ignore
    @SerializedName("Slider")
    @Expose
    private String slider;
    @ColumnInfo(name = "Main")
    @SerializedName("Main")
    @Expose
    private String main;
    @ColumnInfo(name = "Listing")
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
