package com.mivavia.koyeel.models.languagesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language's image before and after it is selected.
 */
public class Images {

    @SerializedName("before")
    @Expose
    private String before;
    @SerializedName("after")
    @Expose
    private String after;

    public String getBefore() {
        return before;
    }

    public String getAfter() {
        return after;
    }

}
