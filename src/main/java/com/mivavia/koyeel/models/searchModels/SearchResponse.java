/*
 * Top-level Gson model of the search reply. Its list holds this package's own Response type, one
 * element per result section.
 */
package com.mivavia.koyeel.models.searchModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of content/search and content/default-suggest: the result sections under "response".
 */
public class SearchResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("response")
    @Expose
    private List<Response> response = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<Response> getResponse() {
        return response;
    }

}
