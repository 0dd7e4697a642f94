/*
 * Top-level Gson model of the languages reply. getResponse returns the list as parsed: null when
 * "response" is absent, empty for an empty array.
 */
package com.mivavia.koyeel.models.languagesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of languages: the languages under "response".
 */
public class LanguagesModel {

    @SerializedName("response")
    @Expose
    private List<LanguagesResponse> response = null;

    public List<LanguagesResponse> getResponse() {
        return response;
    }

}
