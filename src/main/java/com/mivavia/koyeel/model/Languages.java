/*
 * Describes one language entry read by Gson: an id, a name and a name in Urdu, an isAllowed value,
 * and a thumbnail image, with plain getters and setters over package-private fields.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Languages {
    @SerializedName("Id")
    @Expose
    String id;
    @SerializedName("Name")
    @Expose
    String name;
    @SerializedName("NameInUrdu")
    @Expose
    String nameInUrdu;
    /**
     * Unlike the capitalised keys around it, this key is matched as lowercase isAllowed. It is a
     * boxed Integer, so unboxing it while the key was absent throws NullPointerException.
     */
    @SerializedName("isAllowed")
    @Expose
    Integer isAllowed;
    @SerializedName("ThumbnailImage")
    @Expose
    String thumbnailImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameInUrdu() {
        return nameInUrdu;
    }

    public void setNameInUrdu(String nameInUrdu) {
        this.nameInUrdu = nameInUrdu;
    }

    public Integer getIsAllowed() {
        return isAllowed;
    }

    public void setIsAllowed(Integer isAllowed) {
        this.isAllowed = isAllowed;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
