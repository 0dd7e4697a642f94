/*
 * Gson model for one favourite artist. Its four fields and their keys match Album__1, but it is a
 * separate type. Any key missing from the reply leaves its field null.
 */
package com.mivavia.koyeel.models.downloadsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A favourite artist. thumbnail is the image URL.
 */
public class Artist__1 implements Serializable {

    /**
     * Fixed stream version for Java serialization; keep it unchanged so instances written earlier
     * still read back.
     */
    private final static long serialVersionUID = -6755029825094636676L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

}
