package com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The subscription of the signed-in subscriber. Its status is kept as AppSettings.SUBSCRIBESTATUS.
 */
public class Subscriber {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
