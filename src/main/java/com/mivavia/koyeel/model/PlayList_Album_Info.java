/*
 * Receives the album header of a playlist response through Gson, which fills each field from the
 * JSON key named in its @SerializedName, such as "ThumbnailImageWeb" into thumbnailImageWeb.
 * @Expose only matters when the Gson instance is built to exclude fields that lack it. The fields
 * have no defaults, so a key missing from the JSON leaves its field null.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayList_Album_Info {

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("ThumbnailImageWeb")
    @Expose
    private String thumbnailImageWeb;

    /**
     * Views, likes and shares arrive as strings and are stored unparsed, so callers convert them
     * before any arithmetic.
     */
    @SerializedName("NoOfViews")
    @Expose
    private String noOfViews;

    @SerializedName("NoOfLikes")
    @Expose
    private String noOfLikes;
    @SerializedName("NoOfShares")
    @Expose
    private String noOfShares;

    public String getNoOfViews() {
        return noOfViews;
    }

    public void setNoOfViews(String noOfViews) {
        this.noOfViews = noOfViews;
    }

    public String getThumbnailImageWeb() {
        return thumbnailImageWeb;
    }

    public void setThumbnailImageWeb(String thumbnailImageWeb) {
        this.thumbnailImageWeb = thumbnailImageWeb;
    }

    public String getNoOfLikes() {
        return noOfLikes;
    }

    public void setNoOfLikes(String noOfLikes) {
        this.noOfLikes = noOfLikes;
    }

    public String getNoOfShares() {
        return noOfShares;
    }

    public void setNoOfShares(String noOfShares) {
        this.noOfShares = noOfShares;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
