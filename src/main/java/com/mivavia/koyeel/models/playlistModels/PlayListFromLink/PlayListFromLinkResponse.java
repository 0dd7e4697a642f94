package com.mivavia.koyeel.models.playlistModels.PlayListFromLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of content/playlist/{subscriber_id}/{playlist_id}: the shared play list under "response".
 */
public class PlayListFromLinkResponse {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
