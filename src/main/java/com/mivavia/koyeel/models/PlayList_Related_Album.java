/*
 * Describes one related album in a playlist response as Gson reads it from the key in each
 * annotation. Every field, ids and the favourite flag included, is a string with no parsing or
 * checking.
 */
package com.mivavia.koyeel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayList_Related_Album {
    /**
     * Field names match their JSON keys in case. A field can be renamed without breaking parsing
     * only while its SerializedName value stays the same.
     */
    @SerializedName("Id")
    @Expose
    private String Id;
    @SerializedName("SortId")
    @Expose
    private String SortId;
    @SerializedName("Name")
    @Expose
    private String Name;
    @SerializedName("Genre")
    @Expose
    private String Genre;
    @SerializedName("Artist")
    @Expose
    private String Artist;
    @SerializedName("Featuring")
    @Expose
    private String Featuring;
    @SerializedName("ThumbnailImage")
    @Expose
    private String ThumbnailImage;
    @SerializedName("ShareAction")
    @Expose
    private String ShareAction;
    @SerializedName("Favorite")
    @Expose
    private String Favorite;
    /**
     * This is the one field whose name differs from its key, CallAction, which is why its
     * accessors are getCall_action and setCall_action.
     */
    @SerializedName("CallAction")
    @Expose
    private String call_action;

    /**
     * The setters assign without this because the capitalised field names differ from the
     * lowercase parameter names.
     */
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
