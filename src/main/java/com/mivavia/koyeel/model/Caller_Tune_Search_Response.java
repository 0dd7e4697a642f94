package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Search reply. searchResult is filled from the "SearchResult" key; changing the annotation stops
 * it being read.
 */
public class Caller_Tune_Search_Response {

    @Expose
    @SerializedName("SearchResult")
    Caller_Tune_Search_SearchResult searchResult = null;
    /**
     * Success is text, not a boolean.
     */
    @Expose
    @SerializedName("Success")
    private String success;


    public Caller_Tune_Search_SearchResult getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(Caller_Tune_Search_SearchResult searchResult) {
        this.searchResult = searchResult;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
