package com.mivavia.koyeel.models.downloadsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of content/my-music/{id}.json/{action}: the subscriber's queues, favourites, downloads and
 * play lists under "response".
 */
public class DownloadResponse {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
