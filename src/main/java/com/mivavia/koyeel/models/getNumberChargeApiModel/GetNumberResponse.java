/*
 * Gson binding for a JSON object whose "Response" key nests a GetNumberDetailResponse.
 */
package com.mivavia.koyeel.models.getNumberChargeApiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetNumberResponse implements Serializable
{

    @SerializedName("Response")
    @Expose
    private GetNumberDetailResponse response;
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private final static long serialVersionUID = 8277809912910141805L;

    public GetNumberDetailResponse getResponse() {
        return response;
    }

    public void setResponse(GetNumberDetailResponse response) {
        this.response = response;
    }

}
