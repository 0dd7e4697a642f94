/*
 * Top-level result of an artist lookup as parsed by Gson: one data object plus two lists, related
 * albums and tracks, each with a getter and setter that hand over the stored reference itself.
 */
package com.mivavia.koyeel.models.artistModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;

import java.util.List;

public class ArtistDetailResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * RelatedAlbum resolves to the class in this package, not the same-named one under
     * homeContentDetail, because only Track is imported from there.
     */
    @SerializedName("related_albums")
    @Expose
    private List<RelatedAlbum> relatedAlbums = null;
    @SerializedName("tracks")
    @Expose
    private List<Track> tracks = null;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public List<RelatedAlbum> getRelatedAlbums() {
        return relatedAlbums;
    }

    public void setRelatedAlbums(List<RelatedAlbum> relatedAlbums) {
        this.relatedAlbums = relatedAlbums;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

}
