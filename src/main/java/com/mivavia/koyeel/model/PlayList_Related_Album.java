/*
 * Holds one element of the related-albums array in a playlist response, filled by Gson from keys
 * such as "Id", "SortId" and "CallAction". Every value, including the id and the sort key, is
 * stored as a String, and a field whose key is missing stays null. Field names are capitalized
 * like the JSON keys, so the setters assign them directly. Only setCall_action needs this.,
 * because its parameter has the same name as its field.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayList_Related_Album {

    @SerializedName("Featuring")
    @Expose
    private String Featuring;

    @SerializedName("Genre")
    @Expose
    private String Genre;

    @SerializedName("Artist")
    @Expose
    private String Artist;

    @SerializedName("Name")
    @Expose
    private String Name;

    /**
     * SortId is text; if entries are ordered by it without parsing, "10" sorts before "9" because
     * strings compare character by character.
     */
    @SerializedName("SortId")
    @Expose
    private String SortId;

    @SerializedName("ThumbnailImage")
    @Expose
    private String ThumbnailImage;


    @SerializedName("Id")
    @Expose
    private String Id;


    @SerializedName("Favorite")
    @Expose
    private String Favorite;

    public String getSortId() {
        return SortId;
    }

    public void setSortId(String sortId) {
        SortId = sortId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * The "CallAction" key lands in call_action, which is read through getCall_action; declaring
     * the field after the methods makes no difference to Gson.
     */
    @SerializedName("CallAction")
    @Expose
    private String call_action;

    @SerializedName("ShareAction")
    @Expose
    private String ShareAction;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFeaturing() {
        return Featuring;
    }

    public void setFeaturing(String featuring) {
        Featuring = featuring;
    }

    public String getGenre() {
        return Genre;
    }

    public void setGenre(String genre) {
        Genre = genre;
    }

    public String getArtist() {
        return Artist;
    }

    public void setArtist(String artist) {
        Artist = artist;
    }

    public String getThumbnailImage() {
        return ThumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        ThumbnailImage = thumbnailImage;
    }

    public String getShareAction() {
        return ShareAction;
    }

    public void setShareAction(String shareAction) {
        ShareAction = shareAction;
    }

    public String getFavorite() {
        return Favorite;
    }

    public void setFavorite(String favorite) {
        Favorite = favorite;
    }

    public String getCall_action() {
        return call_action;
    }

    public void setCall_action(String call_action) {
        this.call_action = call_action;
    }
}
