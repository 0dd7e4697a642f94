package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a see-all listing (albums or artists). A page shorter than the requested limit is
 * the last one. The list stays null when "Albums" is missing.
 */
public class SearchResult_Album {

    @Expose
    @SerializedName("Albums")
    private ArrayList<Recommended> albumArrayList;

    public ArrayList<Recommended> getAlbumArrayList() {
        return albumArrayList;
    }

    public void setAlbumArrayList(ArrayList<Recommended> albumArrayList) {
        this.albumArrayList = albumArrayList;
    }
}
