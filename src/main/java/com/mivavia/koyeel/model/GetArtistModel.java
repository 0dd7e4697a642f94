/*
 * Describes one artist as Gson reads it from JSON: profile text, image fields, counters, per-user
 * flags, and the artist's albums and tracks in nested lists. Each field is bound to a capitalised
 * JSON key through @SerializedName. The getters and setters only read and replace those fields,
 * with no validation or conversion. Keys missing from the JSON leave their fields null, including
 * the lists and the Integer and Boolean fields.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetArtistModel {
    @SerializedName("Artist")
    @Expose
    private String artist;
    /**
     * Ranking, Likes, Shares, NoOfAlbums and NoOfTracks are all kept as Strings, so a caller that
     * needs arithmetic or ordering must parse them and handle a null or non-numeric value itself.
     */
    @SerializedName("Ranking")
    @Expose
    private String ranking;
    @SerializedName("Style")
    @Expose
    private String style;
    /**
     * UserLike, Favorite and ContentType are boxed Integers; unboxing one that stayed null because
     * its key was absent, for example in getFavorite() == 1, throws NullPointerException.
     */
    @SerializedName("UserLike")
    @Expose
    private Integer userLike;
    @SerializedName("Likes")
    @Expose
    private String likes;
    @SerializedName("UserShareArtist")
    @Expose
    private String userShareArtist;
    @SerializedName("Shares")
    @Expose
    private String shares;
    @SerializedName("NoOfAlbums")
    @Expose
    private String noOfAlbums;
    @SerializedName("NoOfTracks")
    @Expose
    private String noOfTracks;
    /**
     * Each image comes in two variants, a plain one and a Web one, stored as separate strings with
     * no link between them, so a null Web value does not fall back to the plain one.
     */
    @SerializedName("CoverImage")
    @Expose
    private String coverImage;
    @SerializedName("CoverImageWeb")
    @Expose
    private String coverImageWeb;
    @SerializedName("ThumbnailImage")
    @Expose
    private String thumbnailImage;
    @SerializedName("ThumbnailImageWeb")
    @Expose
    private String thumbnailImageWeb;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Favorite")
    @Expose
    private Integer favorite;
    @SerializedName("ContentType")
    @Expose
    private Integer contentType;
    /**
     * Gson builds this ArrayList and fills it with ArtistAlbumModel elements from the Albums
     * array; tracks below works the same way with ArtistTrackModel.
     */
    @SerializedName("Albums")
    @Expose
    private ArrayList<ArtistAlbumModel> albums = null;
    @SerializedName("Tracks")
    @Expose
    private ArrayList<ArtistTrackModel> tracks = null;
    /**
     * A boxed Boolean has three states: true, false, and null when the Success key is absent. Test
     * it with Boolean.TRUE.equals(...) rather than unboxing it.
     */
    @SerializedName("Success")
    @Expose
    private Boolean success;

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public Integer getFavorite() {
        return favorite;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public Integer getUserLike() {
        return userLike;
    }

    public void setUserLike(Integer userLike) {
        this.userLike = userLike;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getUserShareArtist() {
        return userShareArtist;
    }

    public void setUserShareArtist(String userShareArtist) {
        this.userShareArtist = userShareArtist;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getNoOfAlbums() {
        return noOfAlbums;
    }

    public void setNoOfAlbums(String noOfAlbums) {
        this.noOfAlbums = noOfAlbums;
    }

    public String getNoOfTracks() {
        return noOfTracks;
    }

    public void setNoOfTracks(String noOfTracks) {
        this.noOfTracks = noOfTracks;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getThumbnailImageWeb() {
        return thumbnailImageWeb;
    }

    public void setThumbnailImageWeb(String thumbnailImageWeb) {
        this.thumbnailImageWeb = thumbnailImageWeb;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCoverImageWeb() {
        return coverImageWeb;
    }

    public void setCoverImageWeb(String coverImageWeb) {
        this.coverImageWeb = coverImageWeb;
    }


    /**
     * Returns the very list held by this object, so changes a caller makes to it are visible to
     * every other holder of this model.
     */
    public ArrayList<ArtistAlbumModel> getAlbums() {
        return albums;
    }

    public void setAlbums(ArrayList<ArtistAlbumModel> albums) {
        this.albums = albums;
    }

    public ArrayList<ArtistTrackModel> getTracks() {
        return tracks;
    }

    public void setTracks(ArrayList<ArtistTrackModel> tracks) {
        this.tracks = tracks;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
