/*
 * Gson fills three String fields from a category entry's "CategoryName", "Image" and "Filename"
 * keys. The accessors only pass the values through, and a missing key leaves its field null.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A caller-tune category: its label, its image and the file name (without ".json") of its
 * listing.
 */
public class Caller_Tune_Category_Model {

    @Expose
    @SerializedName("CategoryName")
    private String categoryName;
    @Expose
    @SerializedName("Image")
    private String image;
    /**
     * The name is stored without ".json", so a caller that builds the listing's file name must add
     * the extension itself.
     */
    @Expose
    @SerializedName("Filename")
    private String filename;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
