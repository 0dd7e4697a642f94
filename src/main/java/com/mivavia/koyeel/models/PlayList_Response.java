/*
 * Top-level playlist reply: Gson fills the track list, album info and related albums from the keys
 * Tracks, AlbumInfo and RelatedAlbums.
 */
package com.mivavia.koyeel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayList_Response {

    /**
     * Both lists stay null, not empty, when their key is missing, so callers must check for null
     * before iterating.
     */
    @SerializedName("Tracks")
    @Expose
    private List<PlayList_Tracks> tracks = null;
    @SerializedName("AlbumInfo")
    @Expose
    private PlayList_Album_Info albumInfo;
    @SerializedName("RelatedAlbums")
    @Expose
    private List<PlayList_Related_Album> relatedAlbums = null;

    public List<PlayList_Tracks> getTracks() {
        return tracks;
    }

    public void setTracks(List<PlayList_Tracks> tracks) {
        this.tracks = tracks;
    }

    public PlayList_Album_Info getAlbumInfo() {
        return albumInfo;
    }

    public void setAlbumInfo(PlayList_Album_Info albumInfo) {
        this.albumInfo = albumInfo;
    }

    public List<PlayList_Related_Album> getRelatedAlbums() {
        return relatedAlbums;
    }

    public void setRelatedAlbums(List<PlayList_Related_Album> relatedAlbums) {
        this.relatedAlbums = relatedAlbums;
    }



}
