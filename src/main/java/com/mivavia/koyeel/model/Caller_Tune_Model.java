/*
 * Describes one caller-tune item as Gson decodes it. Each field takes the JSON key named in its
 * @SerializedName, and the getters and setters pass values through unchanged.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Caller_Tune_Model {

    @Expose
    @SerializedName("RingCode")
    private String ringCode;
    @Expose
    @SerializedName("RingLabel")
    private String ringLabel;
    @Expose
    @SerializedName("SingerName")
    private String singerName;
    /**
     * The keys Level1_CategoryName and Level2_CategoryName carry underscores that the field names
     * drop, so only the annotation links them. Renaming the key breaks that link.
     */
    @Expose
    @SerializedName("Level1_CategoryName")
    private String level1CategoryName;
    @Expose
    @SerializedName("Level2_CategoryName")
    private String level2CategoryName;
    @Expose
    @SerializedName("Image")
    private String image;
    /**
     * Unlike the other keys, this one is all lower case, and it must match the JSON exactly.
     */
    @Expose
    @SerializedName("musicicon")
    private String musicicon;

    public String getSingerNameId() {
        return singerNameId;
    }

    public void setSingerNameId(String singerNameId) {
        this.singerNameId = singerNameId;
    }

    /**
     * Gson builds this object through its default constructor, so the "" initializer runs first. A
     * reply without SingerNameId therefore leaves an empty string rather than null, but an
     * explicit JSON null still stores null.
     */
    @Expose
    @SerializedName("SingerNameId")
    private String singerNameId = "";

    public String getRingLabel() {
        return ringLabel;
    }

    public void setRingLabel(String ringLabel) {
        this.ringLabel = ringLabel;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getLevel1CategoryName() {
        return level1CategoryName;
    }

    public void setLevel1CategoryName(String level1CategoryName) {
        this.level1CategoryName = level1CategoryName;
    }

    public String getLevel2CategoryName() {
        return level2CategoryName;
    }

    public void setLevel2CategoryName(String level2CategoryName) {
        this.level2CategoryName = level2CategoryName;
    }

    public String getRingCode() {
        return ringCode;
    }

    public void setRingCode(String ringCode) {
        this.ringCode = ringCode;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMusicicon() {
        return musicicon;
    }

    public void setMusicicon(String musicicon) {
        this.musicicon = musicicon;
    }

}
