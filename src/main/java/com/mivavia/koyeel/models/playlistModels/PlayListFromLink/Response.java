/*
 * Gson model that keeps only the "tracks" key of the shared play list; Gson skips every other key
 * in that object.
 */
package com.mivavia.koyeel.models.playlistModels.PlayListFromLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;

import java.util.List;

/**
 * The shared play list of a PlayListFromLinkResponse.
 */
public class Response {

    @SerializedName("tracks")
    @Expose
    private List<Track> tracks = null;

    /**
     * Null when the key is absent, empty for an empty array.
     */
    public List<Track> getTracks() {
        return tracks;
    }

}
