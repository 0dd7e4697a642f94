/*
 * Holds a search result that Gson fills from JSON, splitting matches into a Tracks list and an
 * Artists list, both of Caller_Tune_Model elements; a list stays null when its key is absent from
 * the reply.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Caller_Tune_Search_SearchResult
{
    @SerializedName("Tracks")
    @Expose
    private List<Caller_Tune_Model> tracks = null;
    /**
     * Filled from the Artists key, although the field and its accessors use the singular name
     * artist.
     */
    @SerializedName("Artists")
    @Expose
    private List<Caller_Tune_Model> artist = null;

    public List<Caller_Tune_Model> getTracks() {
        return tracks;
    }

    public void setTracks(List<Caller_Tune_Model> tracks) {
        this.tracks = tracks;
    }

    public List<Caller_Tune_Model> getArtist() {
        return artist;
    }

    public void setArtist(List<Caller_Tune_Model> artist) {
        this.artist = artist;
    }

}
