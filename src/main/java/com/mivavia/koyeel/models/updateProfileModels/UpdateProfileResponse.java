/*
 * Top-level Gson model of the profile-update reply. It carries the success flag, a text message
 * and the updateProfileModels Response holding the new profile data.
 */
package com.mivavia.koyeel.models.updateProfileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of subscriber/update-profile: the updated profile under "response".
 */
public class UpdateProfileResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Response response;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

}
