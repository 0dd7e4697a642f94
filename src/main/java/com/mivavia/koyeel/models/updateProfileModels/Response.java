package com.mivavia.koyeel.models.updateProfileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;

/**
 * The updated profile of an UpdateProfileResponse, in the form stored as AppSettings.USERPROFILEDATA.
 */
public class Response {

    @SerializedName("data")
    @Expose
    private OtpResponseData data;

    public OtpResponseData getData() {
        return data;
    }

}
