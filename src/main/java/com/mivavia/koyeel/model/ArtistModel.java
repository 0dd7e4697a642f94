/*
 * Holds one artist entry as decoded by Gson. Each field is tied to a JSON key by @SerializedName
 * and exposed through matching getters and setters. All values, including the Id, are strings, and
 * none are checked.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArtistModel {


    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Artist")
    @Expose
    private String artist;
    /**
     * The three action fields hold whatever text the reply gives for CallAction, ShareAction and
     * MoreAction. Nothing here interprets them.
     */
    @SerializedName("CallAction")
    @Expose
    private String callAction;
    @SerializedName("ShareAction")
    @Expose
    private String shareAction;
    @SerializedName("MoreAction")
    @Expose
    private String moreAction;
    /**
     * Stays null when the ThumbnailImage key is absent.
     */
    @SerializedName("ThumbnailImage")
    @Expose
    private String thumbnailImage;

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

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getCallAction() {
        return callAction;
    }

    public void setCallAction(String callAction) {
        this.callAction = callAction;
    }

    public String getShareAction() {
        return shareAction;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }

    public String getMoreAction() {
        return moreAction;
    }

    public void setMoreAction(String moreAction) {
        this.moreAction = moreAction;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

}
