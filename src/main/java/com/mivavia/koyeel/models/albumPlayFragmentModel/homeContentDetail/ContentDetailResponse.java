package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of {album}/{id}. The payload under "response" is kept as parsed JSON; callers turn it
 * into a PlayListContentResponse with JsonHelpers.convertToModelClass.
 */
public class ContentDetailResponse {

    @SerializedName("response")
    @Expose
    private JsonElement response;

    public JsonElement getResponse() {
        return response;
    }

}
