/*
 * Serializable Gson binding for one search result group: a "search_section" string and a "data"
 * list of Datum, keyed in snake case unlike the PascalCase keys of the home models.
 */
package com.mivavia.koyeel.models.searchModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {

    private final static long serialVersionUID = 5407807379635146867L;
    @SerializedName("search_section")
    @Expose
    private String searchSection;
    /**
     * Stays null when "data" is absent, so check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getSearchSection() {
        return searchSection;
    }

    public void setSearchSection(String searchSection) {
        this.searchSection = searchSection;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

}
