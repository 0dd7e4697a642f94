package com.mivavia.koyeel.models.homeContentModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of content: the home screen's sections under "response".
 */
public class HomeContentResponse {

    @SerializedName("response")
    @Expose
    private List<HomeContentResponseData> response = null;

    public List<HomeContentResponseData> getResponse() {
        return response;
    }

}
