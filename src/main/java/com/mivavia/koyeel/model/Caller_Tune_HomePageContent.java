/*
 * Gson builds a section from "Name", "SeeAllUrl" and a "Data" array, and each element of the array
 * becomes a Caller_Tune_Model. The setters replace values exactly as given.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One caller-tune section: its name, its tunes, and the see-all path "category/action".
 */
public class Caller_Tune_HomePageContent {

    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * This starts null and stays null when "Data" is absent, so a caller must check it before
     * iterating; an empty array gives an empty list.
     */
    @Expose
    @SerializedName("Data")
    private List<Caller_Tune_Model> data = null;
    /**
     * Category and action come joined by "/" in one string, and splitting them is left to the
     * caller.
     */
    @Expose
    @SerializedName("SeeAllUrl")
    private String seeAllUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Caller_Tune_Model> getData() {
        return data;
    }

    public void setData(List<Caller_Tune_Model> data) {
        this.data = data;
    }

    public String getSeeAllUrl() {
        return seeAllUrl;
    }

    public void setSeeAllUrl(String seeAllUrl) {
        this.seeAllUrl = seeAllUrl;
    }
}
