package com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "response" object of VerifyOtpResponse: the access token and its type (sent back as
 * the Authorization header "<token_type> <access_token>"), the profile and the subscription.
 */
public class Response {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("data")
    @Expose
    private OtpResponseData data;
    @SerializedName("subscriber")
    @Expose
    private Subscriber subscriber;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public OtpResponseData getData() {
        return data;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

}
