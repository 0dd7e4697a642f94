/*
 * Gson binding for a suggestions payload: the "Tracks", "Albums" and "Artists" arrays are read
 * into three lists, and artist entries use the same album data type as albums.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SuggestedModel {

    @Expose
    @SerializedName("Tracks")
    private ArrayList<SearchResult_Track> suggestedTracksArrayList;

    @Expose
    @SerializedName("Albums")
    private ArrayList<SearchResult_Album_Data> suggestedAlbumArrayList;

    @Expose
    @SerializedName("Artists")
    private ArrayList<SearchResult_Album_Data> suggestedArtistArrayList;

    public ArrayList<SearchResult_Track> getSuggestedTracksArrayList() {
        return suggestedTracksArrayList;
    }

    public void setSuggestedTracksArrayList(ArrayList<SearchResult_Track> suggestedTracksArrayList) {
        this.suggestedTracksArrayList = suggestedTracksArrayList;
    }

    public ArrayList<SearchResult_Album_Data> getSuggestedAlbumArrayList() {
        return suggestedAlbumArrayList;
    }

    public void setSuggestedAlbumArrayList(ArrayList<SearchResult_Album_Data> suggestedAlbumArrayList) {
        this.suggestedAlbumArrayList = suggestedAlbumArrayList;
    }

    public ArrayList<SearchResult_Album_Data> getSuggestedArtistArrayList() {
        return suggestedArtistArrayList;
    }

    public void setSuggestedArtistArrayList(ArrayList<SearchResult_Album_Data> suggestedArtistArrayList) {
        this.suggestedArtistArrayList = suggestedArtistArrayList;
    }
}
