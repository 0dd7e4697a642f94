/*
 * Gson model for one favourite entry. Gson fills the four fields from the JSON keys named in
 * @SerializedName, and the getters only read them back. The class has no setters, and a key
 * missing from the reply leaves its field null.
 */
package com.mivavia.koyeel.models.downloadsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A favourite album (also the shape of favourite songs and genres). thumbnail is the image URL.
 */
public class Album__1 implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances written earlier
     * unreadable.
     */
    private final static long serialVersionUID = 2489135731611659727L;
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
