/*
 * Gson model for one play list, Serializable along with the shared Track type it holds. Gson sets
 * the fields from the named keys; getters only read them back.
 */
package com.mivavia.koyeel.models.downloadsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;

import java.io.Serializable;
import java.util.List;

/**
 * One of the subscriber's play lists and its tracks.
 */
public class Playlist implements Serializable {

    private final static long serialVersionUID = -3144789658582953132L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("tracks")
    @Expose
    private List<Track> tracks = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Track> getTracks() {
        return tracks;
    }

}
