package com.mivavia.koyeel.models.subscriberModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The subscription of a SubscribeResponse. Its status is kept as AppSettings.SUBSCRIBESTATUS.
 */
public class Response {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
