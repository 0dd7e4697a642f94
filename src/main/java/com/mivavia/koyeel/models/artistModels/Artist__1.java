/*
 * Gson reads only the "name" key, and with no setter the value stays as parsed, or null if the key
 * is absent.
 */
package com.mivavia.koyeel.models.artistModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The artist of an artistModels.RelatedAlbum.
 */
public class Artist__1 {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
