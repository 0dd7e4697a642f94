package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of search-content-nd-searchscreen: the items recommended on the search screen. The list
 * stays null when "SearchRecommended" is missing.
 */
public class SearchRecommendResponse {

    @Expose
    @SerializedName("SearchRecommended")
    private ArrayList<Home_dummy> search_recommmended;

    public ArrayList<Home_dummy> getSearch_recommmended() {
        return search_recommmended;
    }

    public void setSearch_recommmended(ArrayList<Home_dummy> search_recommmended) {
        this.search_recommmended = search_recommmended;
    }
}
