/*
 * Carries one named content section read from JSON: the Name key becomes name, and the Content
 * array becomes homePageContent, a list of Caller_Tune_Model that stays null if the key is
 * missing.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Caller_Tune_See_All_Response {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Content")
    @Expose
    private List<Caller_Tune_Model> homePageContent = null;

    public List<Caller_Tune_Model> getHomePageContent() {
        return homePageContent;
    }

    public void setHomePageContent(List<Caller_Tune_Model> homePageContent) {
        this.homePageContent = homePageContent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
