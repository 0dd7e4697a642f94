/*
 * Gson fills the counters, the track list and the related-album list from "data", "tracks" and
 * "related_albums". Only the tracks can be replaced after parsing.
 */
package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content being played: its tracks, the albums related to it and its counters.
 */
public class PlayListContentResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * This stays null when "tracks" is absent, and setTracks can swap in another list, so callers
     * that iterate must check it first.
     */
    @SerializedName("tracks")
    @Expose
    private List<Track> tracks = null;
    /**
     * This is null when "related_albums" is missing, and an empty array gives an empty list.
     */
    @SerializedName("related_albums")
    @Expose
    private List<RelatedAlbum> relatedAlbums = null;

    public Data getData() {
        return data;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public List<RelatedAlbum> getRelatedAlbums() {
        return relatedAlbums;
    }

}
