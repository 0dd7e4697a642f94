package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every musicapp reply: the payload sits under the "Response" key. T is the payload
 * type the request method asked for. Callers receive the raw type and either cast getResponse()
 * to JsonObject or convert it with JsonHelpers.convertToModelClass. The field stays null when the
 * key is missing.
 */
public class Api_Response<T> {

    @Expose
    @SerializedName("Response")
    private T response;

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }
}
