/*
 * Outer Gson wrapper that unwraps the object under the "SearchResult" key into a SuggestedModel;
 * that field stays null when the key is absent.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedWrapper {
    @Expose
    @SerializedName("SearchResult")
    SuggestedModel suggestedModel;

    public SuggestedModel getSuggestedModel() {
        return suggestedModel;
    }

    public void setSuggestedModel(SuggestedModel suggestedModel) {
        this.suggestedModel = suggestedModel;
    }
}
