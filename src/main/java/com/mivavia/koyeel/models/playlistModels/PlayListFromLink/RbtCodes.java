/*
 * Serializable Gson binding for an object with one lowercase string key; Gson ignores any other
 * keys, and a missing key leaves the field null.
 */
package com.mivavia.koyeel.models.playlistModels.PlayListFromLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RbtCodes implements Serializable {

    private final static long serialVersionUID = -8468450352127996748L;
    @SerializedName("telenor")
    @Expose
    private String telenor;

    public String getTelenor() {
        return telenor;
    }

    public void setTelenor(String telenor) {
        this.telenor = telenor;
    }

}
