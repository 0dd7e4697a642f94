/*
 * Gson model for one search or filter result, reused by SearchFilterResponse. Callers branch on
 * type, which is kept as the raw string sent.
 */
package com.mivavia.koyeel.models.searchModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One search result: an album, track, artist or other content, told apart by type.
 */
public class Datum implements Serializable {

    /**
     * Fixed stream version for Java serialization; keep it so stored instances stay readable.
     */
    private final static long serialVersionUID = -4963094411063451663L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The Thumbnail of this package, parsed as a nested object rather than a URL string.
     */
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

}
