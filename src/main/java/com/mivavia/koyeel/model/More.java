/*
 * Holds one item's identifiers, display text, image links, counts and metadata as plain strings,
 * set and read one field at a time through matching accessors with no checks or conversions.
 */
package com.mivavia.koyeel.model;

public class More {
    private String cpId;
    private String ccId;
    private String id;
    private String name;
    private String thumbnailImage;
    /**
     * favorite is a String, so callers compare its text rather than test a boolean.
     */
    private String favorite;
    /**
     * artistName, shares, catInUrdu and action start as the empty string, so their getters return
     * "" rather than null until a setter stores null; every other field here starts null.
     */
    private String artistName = "";
    private String artistThumbnail;
    /**
     * shares is a String, not a number, so arithmetic on it needs a parse, which fails on the
     * empty default.
     */
    private String shares = "";
    private String catInUrdu = "";
    private String action = "";
    /**
     * createdOn is kept as unparsed text.
     */
    private String createdOn;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCatInUrdu() {
        return catInUrdu;
    }

    public void setCatInUrdu(String catInUrdu) {
        this.catInUrdu = catInUrdu;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getCpId() {
        return cpId;
    }

    public String getCcId() {
        return ccId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getFavorite() {
        return favorite;
    }

    public String getArtistThumbnail() {
        return artistThumbnail;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setCcId(String ccId) {
        this.ccId = ccId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public void setArtistThumbnail(String artistThumbnail) {
        this.artistThumbnail = artistThumbnail;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
