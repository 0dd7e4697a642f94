package com.mivavia.koyeel.models.homeContentModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One home section: its name, its section type (which adapter shows it) and its items.
 */
public class HomeContentResponseData {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("section_type_id")
    @Expose
    private Integer sectionTypeId;
    @SerializedName("data")
    @Expose
    private List<DatumHome> data = null;

    public String getName() {
        return name;
    }

    public Integer getSectionTypeId() {
        return sectionTypeId;
    }

    public List<DatumHome> getData() {
        return data;
    }

}
