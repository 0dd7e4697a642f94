/*
 * Gson model for one home item. Unlike the download models, it is not Serializable. sectionId ties
 * the item to its section, and sectionTypeName is kept as sent. A missing key leaves its field
 * null.
 */
package com.mivavia.koyeel.models.homeContentModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a home section.
 */
public class DatumHome {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("section_id")
    @Expose
    private Integer sectionId;
    @SerializedName("section_type_name")
    @Expose
    private String sectionTypeName;
    /**
     * Parsed as a nested Thumbnail object from this package, not as a URL string; null when the
     * key is absent.
     */
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public String getSectionTypeName() {
        return sectionTypeName;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

}
