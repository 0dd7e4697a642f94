/*
 * Gson fills the artist's description, and a nested Thumbnail, from "description" and "thumbnail".
 * Neither can be set afterwards, and an absent key leaves its field null.
 */
package com.mivavia.koyeel.models.artistModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The artist's own profile in an ArtistDetailResponse.
 */
public class Data {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;

    public String getDescription() {
        return description;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

}
