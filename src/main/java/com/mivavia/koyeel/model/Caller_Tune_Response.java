/*
 * Wraps a caller-tune reply decoded by Gson. The HomePageContent and Category keys each fill a
 * list, and Success is kept as text.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Caller_Tune_Response {

    /**
     * Both lists stay null, not empty, when their key is missing, so readers must check for null
     * before iterating.
     */
    @Expose
    @SerializedName("HomePageContent")
    private List<Caller_Tune_HomePageContent> homePageContent = null;
    @Expose
    @SerializedName("Success")
    private String success;

    /**
     * Returns Gson's list itself rather than a copy.
     */
    public List<Caller_Tune_Category_Model> getCategory() {
        return category;
    }

    public void setCategory(List<Caller_Tune_Category_Model> category) {
        this.category = category;
    }

    @Expose
    @SerializedName("Category")
    private List<Caller_Tune_Category_Model> category = null;

    public List<Caller_Tune_HomePageContent> getHomePageContent() {
        return homePageContent;
    }

    public void setHomePageContent(List<Caller_Tune_HomePageContent> homePageContent) {
        this.homePageContent = homePageContent;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
