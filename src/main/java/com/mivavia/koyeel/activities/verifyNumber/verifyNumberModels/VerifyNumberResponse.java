package com.mivavia.koyeel.activities.verifyNumber.verifyNumberModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of subscriber/verify-details. Only "success" is read: true means the code was sent.
 */
public class VerifyNumberResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

}
