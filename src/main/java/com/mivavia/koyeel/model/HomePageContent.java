package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One home section of get-home-data: its name, its type ("1", "2", "5", ...) and its items. The
 * item list stays null when "Data" is missing.
 */
public class HomePageContent {

    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("Data")
    private List<Home_dummy> data = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Home_dummy> getData() {
        return data;
    }

    public void setData(List<Home_dummy> data) {
        this.data = data;
    }
}
