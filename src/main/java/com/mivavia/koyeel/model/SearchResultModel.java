package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson target for the "SearchResult" object of a search reply. A key missing from the reply
 * leaves its list null.
 */
public class SearchResultModel {

    @Expose
    @SerializedName("Tracks")
    private ArrayList<SearchResult_Track> tracksArrayList;

    @Expose
    @SerializedName("Albums")
    private ArrayList<SearchResult_Album_Data> albumArrayList;

    /**
     * Artist entries use the album data type; they are read through getId, getName and
     * getThumbnailImage.
     */
    @Expose
    @SerializedName("Artists")
    private ArrayList<SearchResult_Album_Data> artistArrayList;

    public ArrayList<SearchResult_Track> getTracksArrayList() {
        return tracksArrayList;
    }

    public void setTracksArrayList(ArrayList<SearchResult_Track> tracksArrayList) {
        this.tracksArrayList = tracksArrayList;
    }

    public ArrayList<SearchResult_Album_Data> getAlbumArrayList() {
        return albumArrayList;
    }

    public void setAlbumArrayList(ArrayList<SearchResult_Album_Data> albumArrayList) {
        this.albumArrayList = albumArrayList;
    }

    public ArrayList<SearchResult_Album_Data> getArtistArrayList() {
        return artistArrayList;
    }

    public void setArtistArrayList(ArrayList<SearchResult_Album_Data> artistArrayList) {
        this.artistArrayList = artistArrayList;
    }
}
