/*
 * Gson fills six String fields from one entry of a search reply's "Albums" or "Artists" list. Both
 * lists use this one type, so each entry sets only the keys it carries and the rest stay null. The
 * accessors pass the values through unchanged.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An album or an artist found by search. Albums are opened by AlbumId, artists by Id.
 */
public class SearchResult_Album_Data {

    /**
     * An album entry without "Id" leaves this null, so a caller that opens an album must read
     * getAlbumId instead.
     */
    @Expose
    @SerializedName("Id")
    private String id;
    /**
     * This is null whenever the entry lacks "AlbumId". Artist entries are read through getId, so
     * for them this field plays no part.
     */
    @Expose
    @SerializedName("AlbumId")
    private String albumId;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Artist")
    private String artist;
    /**
     * This is raw text taken as is, and it is not interpreted here.
     */
    @Expose
    @SerializedName("CallAction")
    private String callAction;
    /**
     * The image reference is kept as text, and a missing key gives null, so image loading should
     * allow for it.
     */
    @Expose
    @SerializedName("ThumbnailImage")
    private String thumbnailImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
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

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
