/*
 * Gson target for a response with two arrays. "RelatedAlbums" is read as ArtistModel elements into
 * the field relatedtracks, and "Tracks" is read as PlayList_Tracks. Both lists start null and
 * remain null when their key is missing, and the getters return them without copying.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedAlbumPlayList {

    @SerializedName("RelatedAlbums")
    @Expose
    private List<ArtistModel> relatedtracks = null;

    public List<ArtistModel> getRelatedtracks() {
        return relatedtracks;
    }

    public void setRelatedtracks(List<ArtistModel> relatedtracks) {
        this.relatedtracks = relatedtracks;
    }


    @SerializedName("Tracks")
    @Expose
    private List<PlayList_Tracks> tracks = null;

    public List<PlayList_Tracks> getTracks() {
        return tracks;
    }

    public void setTracks(List<PlayList_Tracks> tracks) {
        this.tracks = tracks;
    }
}
