package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home section as described by app-info: its title, its layout type ("0".."5") and whether it
 * shows "see all" ("0" hides it). Entry i describes entry i of Home_Response's HomePageContent.
 */
public class App_Info_HomePageContent {

    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("SeeAll")
    private String seeAll;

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

    public String getSeeAll() {
        return seeAll;
    }

    public void setSeeAll(String seeAll) {
        this.seeAll = seeAll;
    }
}
