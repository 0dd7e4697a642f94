/*
 * Gson fills this reply from the JSON keys success and response. Either field stays null when its
 * key is missing, so both getters can return null.
 */
package com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of subscriber/otp-verify, subscriber/my-profile and subscriber/subscriber-status: the
 * signed-in subscriber under "response".
 */
public class VerifyOtpResponse {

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
