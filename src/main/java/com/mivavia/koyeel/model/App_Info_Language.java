/*
 * Describes one language entry that Gson decodes from a JSON object. Each field is bound to its
 * key through @SerializedName and is read back through plain getters and setters.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class App_Info_Language {

    /**
     * Key matching is exact and case-sensitive, so "Id" and "Name" must match the JSON. A missing
     * key leaves the field null.
     */
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("Name")
    private String name;

    public String getIsAll() {
        return isAll;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    @Expose
    @SerializedName("isAll")
    private String isAll;

    public String getCheckImage() {
        return checkImage;
    }

    public void setCheckImage(String checkImage) {
        this.checkImage = checkImage;
    }

    /**
     * Fields without private are still filled by Gson. Code in the same package can also reach
     * them directly, bypassing the setters.
     */
    @Expose
    @SerializedName("CheckImage")
    String checkImage;

    public String getNameInUrdu() {
        return nameInUrdu;
    }

    public void setNameInUrdu(String nameInUrdu) {
        this.nameInUrdu = nameInUrdu;
    }

    @Expose
    @SerializedName("NameInUrdu")
    String nameInUrdu;

    public Integer getIsAllowed() {
        return isAllowed;
    }

    public void setIsAllowed(Integer isAllowed) {
        this.isAllowed = isAllowed;
    }

    /**
     * Held as an Integer, so it is null when the key is absent. Unboxing it to int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("isAllowed")
    Integer isAllowed;

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    @Expose
    @SerializedName("ThumbnailImage")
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

}
