/*
 * Gson maps the lowercase keys onto fields and parses the thumbnail, album, artists, sub-genre and
 * RBT codes as nested objects. Any key absent from the JSON leaves its field null, and url is the
 * only field that can be changed after parsing.
 */
package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One track. It comes from the server, and is also made from the Room track rows
 * (JsonHelpers.convertToModelClass), whose field names give artistName and tagName.
 */
public class Track implements Serializable {

    /**
     * The UID is fixed so that Java-serialized tracks stay readable across compatible field
     * changes.
     */
    private final static long serialVersionUID = -7004843117077837532L;
    /**
     * The type is Integer, not int, so a missing "id" shows up as null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Its inner keys are capitalised ("Main", "Listing"), unlike the lowercase keys of this
     * object.
     */
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail__1 thumbnail;
    @SerializedName("album")
    @Expose
    private Album album;
    /**
     * This is a list because a track may credit several artists. It is null when "artist" is
     * absent and empty for an empty array.
     */
    @SerializedName("artist")
    @Expose
    private List<Artist__1> artist = null;
    @SerializedName("sub_genre")
    @Expose
    private SubGenre__1 subGenre;
    @SerializedName("rbt_codes")
    @Expose
    private RbtCodes rbtCodes;
    /**
     * Set only on tracks made from Room rows, as is tagName (the play list's tag).
     */
    @SerializedName("artistName")
    @Expose
    private String artistName;
    @SerializedName("tagName")
    @Expose
    private String tagName;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * This is the only setter, so a caller can replace the address after parsing while every other
     * field stays as parsed.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public Thumbnail__1 getThumbnail() {
        return thumbnail;
    }

    public Album getAlbum() {
        return album;
    }

    public List<Artist__1> getArtist() {
        return artist;
    }

    public SubGenre__1 getSubGenre() {
        return subGenre;
    }

    public RbtCodes getRbtCodes() {
        return rbtCodes;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getTagName() {
        return tagName;
    }

}
