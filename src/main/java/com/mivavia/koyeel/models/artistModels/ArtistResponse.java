package com.mivavia.koyeel.models.artistModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of {album}/{id}.json for an artist: the artist's profile, tracks and albums.
 */
public class ArtistResponse {

    @SerializedName("response")
    @Expose
    private ArtistDetailResponse response;

    public ArtistDetailResponse getResponse() {
        return response;
    }

}
