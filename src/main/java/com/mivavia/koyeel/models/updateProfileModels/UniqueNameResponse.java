package com.mivavia.koyeel.models.updateProfileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of subscriber/unique-name: suggested user names under "response", and under
 * "message" whether the name asked for is free.
 */
public class UniqueNameResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private Boolean message;
    @SerializedName("response")
    @Expose
    private List<String> response = null;

    public Boolean getSuccess() {
        return success;
    }

    public Boolean getMessage() {
        return message;
    }

    public List<String> getResponse() {
        return response;
    }

}
