package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of search: the result lists sit under the "SearchResult" key, as in SuggestedWrapper.
 */
public class SearchResultWrapper {
    @Expose
    @SerializedName("SearchResult")
    SearchResultModel searchResultModel;

    public SearchResultModel getSearchResultModel() {
        return searchResultModel;
    }

    public void setSearchResultModel(SearchResultModel searchResultModel) {
        this.searchResultModel = searchResultModel;
    }
}
