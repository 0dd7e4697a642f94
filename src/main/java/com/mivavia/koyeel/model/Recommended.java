/*
 * Holds one recommended entry. Gson fills id, name, featuring, artist, views, albumContentId,
 * thumbnailImage and favorite from the JSON keys named in their @SerializedName.
 * RecommendedBulletin collects these entries. All values are Strings, and a missing key leaves its
 * field null.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Recommended {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;

    public String getCatInUrdu() {
        return catInUrdu;
    }

    public void setCatInUrdu(String catInUrdu) {
        this.catInUrdu = catInUrdu;
    }

    public String getCatInEng() {
        return catInEng;
    }

    public void setCatInEng(String catInEng) {
        this.catInEng = catInEng;
    }

    @SerializedName("Featuring")
    @Expose
    private String featuring;

    private String catInEng;
    private String catInUrdu;

    public String getShareAction() {
        return shareAction;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }

    /**
     * shareAction and CallAction below also lack annotations, so the same rule applies to them.
     * CallAction keeps its capital letter, so a JSON key matched by field name would have to be
     * "CallAction".
     */
    private String shareAction;
    @SerializedName("Artist")
    @Expose
    private String artist;
    /**
     * Views comes as a count in text form and is not parsed here.
     */
    @SerializedName("Views")
    @Expose
    private String views;
    @SerializedName("AlbumContentId")
    @Expose
    private String albumContentId;
    @SerializedName("ThumbnailImage")
    @Expose
    private String thumbnailImage;

    public String getCallAction() {
        return CallAction;
    }

    public void setCallAction(String callAction) {
        CallAction = callAction;
    }

    private String CallAction;
    @SerializedName("Favorite")
    @Expose
    private String favorite;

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

    public String getFeaturing() {
        return featuring;
    }

    public void setFeaturing(String featuring) {
        this.featuring = featuring;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getAlbumContentId() {
        return albumContentId;
    }

    public void setAlbumContentId(String albumContentId) {
        this.albumContentId = albumContentId;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

}
