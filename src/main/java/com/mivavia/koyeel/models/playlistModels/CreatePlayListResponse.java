package com.mivavia.koyeel.models.playlistModels;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of content/playlist (POST). The payload under "response" is only logged, so it is kept
 * as parsed JSON.
 */
public class CreatePlayListResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private JsonElement response;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getResponse() {
        return response;
    }

}
