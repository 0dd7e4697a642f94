/*
 * Gson fills six String fields from one entry of a search reply's "Tracks" list, and the accessors
 * pass them through unchanged. The track has no id of its own, so opening it goes through albumId.
 * A key missing from the entry leaves its field null.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A track found by search. A tap opens its album, so it carries the album's id, name and call
 * action.
 */
public class SearchResult_Track {

    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * This is the album's display name, as opposed to the track's own name above.
     */
    @Expose
    @SerializedName("Album")
    private String album;
    /**
     * The id is a string here, while Album.getId in the play models returns an Integer, so
     * comparing the two needs a conversion.
     */
    @Expose
    @SerializedName("AlbumId")
    private String albumId;
    @Expose
    @SerializedName("Artist")
    private String artist;
    /**
     * This is raw text, and its value is not checked here.
     */
    @Expose
    @SerializedName("CallAction")
    private String callAction;
    @Expose
    @SerializedName("ThumbnailImage")
    private String thumbnailImage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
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

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
