/*
 * Top-level Gson model of the filter reply. It reuses searchModels.Datum for its items, so filter
 * and search results share one item shape.
 */
package com.mivavia.koyeel.models.searchModels.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivavia.koyeel.models.searchModels.Datum;

import java.util.List;

/**
 * Reply of content/filter: one page of results under "response".
 */
public class SearchFilterResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("response")
    @Expose
    private List<Datum> response = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<Datum> getResponse() {
        return response;
    }

}
