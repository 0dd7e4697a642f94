/*
 * Top-level Gson model of the subscribe reply. Its Response is the subscriberModels one, which
 * carries only the status string.
 */
package com.mivavia.koyeel.models.subscriberModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of subscriber/subscribe (POST and DELETE): the subscription under "response".
 */
public class SubscribeResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("response")
    @Expose
    private Response response;

    public Boolean getSuccess() {
        return success;
    }

    public Response getResponse() {
        return response;
    }

}
