package com.mivavia.koyeel.models.getNumberChargeApiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The number lookup's answer: "success" under "response" when the network names the number.
 */
public class GetNumberDetailResponse implements Serializable {

    private final static long serialVersionUID = -8003330089691641546L;
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    public String getResponse() {
        return response;
    }

    public String getMsisdn() {
        return msisdn;
    }

}
