package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Search reply. The field is named homePageContent, but it is filled from the "SearchResult" key.
 * Renaming the field is harmless; changing the annotation stops it being read.
 */
public class Caller_Tune_Search_Response {

    @Expose
    @SerializedName("SearchResult")
    Caller_Tune_Search_SearchResult homePageContent = null;
    /**
     * Success is text, not a boolean.
     */
    @Expose
    @SerializedName("Success")
    private String success;


    public Caller_Tune_Search_SearchResult getHomePageContent() {
        return homePageContent;
    }

    public void setHomePageContent(Caller_Tune_Search_SearchResult homePageContent) {
        this.homePageContent = homePageContent;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
