/*
 * Gson model for one language entry. Its id and name come straight from the reply, and its images
 * come from a nested object.
 */
package com.mivavia.koyeel.models.languagesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One language and its two images.
 */
public class LanguagesResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A nested object with "before" and "after" keys, not a string; null when the reply omits
     * "images".
     */
    @SerializedName("images")
    @Expose
    private Images images;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Images getImages() {
        return images;
    }

}
