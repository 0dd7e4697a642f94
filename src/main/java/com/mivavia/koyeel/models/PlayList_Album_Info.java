/*
 * Maps the album summary of a playlist response: its name, web thumbnail, and like, view and share
 * counts. Gson fills each field from the capitalised key named in its annotation.
 */
package com.mivavia.koyeel.models;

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
     * The counts are kept as strings exactly as received, so arithmetic or sorting needs parsing
     * first. A key absent from the JSON leaves its field null.
     */
    @SerializedName("NoOfLikes")
    @Expose
    private String noOfLikes;

    @SerializedName("NoOfViews")
    @Expose
    private String noOfViews;

    @SerializedName("NoOfShares")
    @Expose
    private String  noOfShares;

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
