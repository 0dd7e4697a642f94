/*
 * Holds one track of a playlist response as Gson reads it: ids, ranking, names, genre and
 * language, URLs, four code fields, listen count, images and release date, each taken from the key
 * in its annotation. Every value is a string kept as received. The getters and setters do no
 * parsing, checking or defaulting, so a missing key reads back as null.
 */
package com.mivavia.koyeel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayList_Tracks {


    /**
     * Id and ranking are strings, so ranking compares as text unless parsed; for example, "10"
     * sorts before "9".
     */
    @SerializedName("TrackId")
    @Expose
    private String trackId;

    @SerializedName("TrackRanking")
    @Expose
    private String trackRanking;

    @SerializedName("Favorite")
    @Expose
    private String favorite;

    @SerializedName("CallAction")
    @Expose
    private String callAction;

    /**
     * Its key is lowercase tagName, unlike the capitalised keys around it, so the JSON must use
     * exactly that spelling.
     */
    @SerializedName("tagName")
    @Expose
    private String tagName;

    /**
     * Album and artist each arrive as an id and a name under separate keys; this class does not
     * link the two.
     */
    @SerializedName("AlbumId")
    @Expose
    private String albumId;

    @SerializedName("Album")
    @Expose
    private String album;

    @SerializedName("ArtistId")
    @Expose
    private String artistId;

    @SerializedName("Artist")
    @Expose
    private String artist;

    @SerializedName("Genre")
    @Expose
    private String genre;

    @SerializedName("SubGenre")
    @Expose
    private String subGenre;

    @SerializedName("Language")
    @Expose
    private String language;

    /**
     * Language and LanguageName are separate keys, and neither is derived from the other here.
     */
    @SerializedName("LanguageName")
    @Expose
    private String languageName;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Featuring")
    @Expose
    private String featuring;

    @SerializedName("AlbumContentId")
    @Expose
    private String albumContentId;

    /**
     * TrackUrl and OrgTrackUrl are two independent strings; nothing in this class chooses between
     * them or checks their format.
     */
    @SerializedName("TrackUrl")
    @Expose
    private String trackUrl;

    @SerializedName("OrgTrackUrl")
    @Expose
    private String orgTrackUrl;

    /**
     * Four code strings, each under its own key. A track may carry any subset of them, and absent
     * ones stay null.
     */
    @SerializedName("UfoneCode")
    @Expose
    private String ufoneCode;

    @SerializedName("MobilinkCode")
    @Expose
    private String mobilinkCode;

    @SerializedName("TelenorCode")
    @Expose
    private String telenorCode;

    @SerializedName("ZongCode")
    @Expose
    private String zongCode;

    /**
     * Listens is a string, so adding to the count requires parsing it first.
     */
    @SerializedName("Listens")
    @Expose
    private String listens;

    @SerializedName("AlbumThumbImage")
    @Expose
    private String albumThumbImage;

    /**
     * AlbumThumbImage and ThumbnailImage are distinct keys holding separate values. This field
     * alone starts with a capital letter.
     */
    @SerializedName("ThumbnailImage")
    @Expose
    private String ThumbnailImage;

    /**
     * The release date stays an unparsed string, and the class does no date or format check.
     */
    @SerializedName("ReleaseDate")
    @Expose
    private String releaseDate;

    /**
     * The accessor pairs follow a different order from the fields. Each pair reads or writes
     * exactly one field.
     */
    public String getTrackRanking() {
        return trackRanking;
    }

    public void setTrackRanking(String trackRanking) {
        this.trackRanking = trackRanking;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }
    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getSubGenre() {
        return subGenre;
    }

    public void setSubGenre(String subGenre) {
        this.subGenre = subGenre;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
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

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getAlbumContentId() {
        return albumContentId;
    }

    public void setAlbumContentId(String albumContentId) {
        this.albumContentId = albumContentId;
    }

    public String getOrgTrackUrl() {
        return orgTrackUrl;
    }

    public void setOrgTrackUrl(String orgTrackUrl) {
        this.orgTrackUrl = orgTrackUrl;
    }

    public String getUfoneCode() {
        return ufoneCode;
    }

    public void setUfoneCode(String ufoneCode) {
        this.ufoneCode = ufoneCode;
    }

    public String getMobilinkCode() {
        return mobilinkCode;
    }

    public void setMobilinkCode(String mobilinkCode) {
        this.mobilinkCode = mobilinkCode;
    }

    public String getTelenorCode() {
        return telenorCode;
    }

    public void setTelenorCode(String telenorCode) {
        this.telenorCode = telenorCode;
    }

    public String getZongCode() {
        return zongCode;
    }

    public void setZongCode(String zongCode) {
        this.zongCode = zongCode;
    }

    public String getListens() {
        return listens;
    }

    public void setListens(String listens) {
        this.listens = listens;
    }

    public String getAlbumThumbImage() {
        return albumThumbImage;
    }

    public void setAlbumThumbImage(String albumThumbImage) {
        this.albumThumbImage = albumThumbImage;
    }

    public String getThumbnailImage() {
        return ThumbnailImage;
    }

    /**
     * This setter assigns without this because the field's capital T makes its name differ from
     * the parameter.
     */
    public void setThumbnailImage(String thumbnailImage) {
        ThumbnailImage = thumbnailImage;
    }

    public String getCallAction() {
        return callAction;
    }

    public void setCallAction(String callAction) {
        this.callAction = callAction;
    }
}
