package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the calls that only report an outcome (like, dislike, history, downloads, play list
 * tracks, logs): "success" and the server's message under "response".
 */
public class LikeDisLikeResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("response")
    @Expose
    private String response;

    public Boolean getSuccess() {
        return success;
    }

    public String getResponse() {
        return response;
    }

}
