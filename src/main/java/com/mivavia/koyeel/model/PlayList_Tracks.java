/*
 * Describes one track as Gson reads it from a "Tracks" array; it is the element type used by both
 * PlayList_Response and RelatedAlbumPlayList. Each field takes the JSON key named in its
 * @SerializedName, and every value, including ids, dates and counts, stays a String exactly as
 * sent. Nothing is defaulted or validated, so a key missing from the response leaves its field
 * null and the getter hands that null back. Declaration order is mixed, as with trackRanking,
 * whose accessors come before its field; Java and Gson both ignore that order.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayList_Tracks {
    /**
     * trackId, albumId and artistId are kept as text, so two ids are compared with equals rather
     * than ==, and a null id from a missing key must be handled first.
     */
    @SerializedName("TrackId")
    @Expose
    private String trackId;
    @SerializedName("Genre")
    @Expose
    private String genre;
    @SerializedName("SubGenre")
    @Expose
    private String subGenre;

    public String getTrackRanking() {
        return trackRanking;
    }

    public void setTrackRanking(String trackRanking) {
        this.trackRanking = trackRanking;
    }

    @SerializedName("Language")
    @Expose
    private String language;
    @SerializedName("LanguageName")
    @Expose
    private String languageName;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Featuring")
    @Expose
    private String featuring;
    /**
     * trackUrl and orgTrackUrl below come from separate keys, "TrackUrl" and "OrgTrackUrl", and
     * are set independently; nothing here derives one from the other.
     */
    @SerializedName("TrackUrl")
    @Expose
    private String trackUrl;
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
    /**
     * releaseDate is held as the raw text from "ReleaseDate"; its format is whatever the response
     * sends, and no parsing happens here.
     */
    @SerializedName("ReleaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("AlbumContentId")
    @Expose
    private String albumContentId;
    @SerializedName("OrgTrackUrl")
    @Expose
    private String orgTrackUrl;
    /**
     * ufoneCode, mobilinkCode, telenorCode and zongCode are separate strings, and each one is null
     * unless its own key is present.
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
     * Listens is a count stored as text; it has to be parsed before any arithmetic, and it is null
     * when the key is absent.
     */
    @SerializedName("Listens")
    @Expose
    private String listens;
    @SerializedName("AlbumThumbImage")
    @Expose
    private String albumThumbImage;
    @SerializedName("ThumbnailImage")
    @Expose
    private String ThumbnailImage;
    @SerializedName("Favorite")
    @Expose
    private String favorite;
    @SerializedName("CallAction")
    @Expose
    private String callAction;
    /**
     * Maps "TrackRanking"; the getter and setter for this field are declared near the top of the
     * class.
     */
    @SerializedName("TrackRanking")
    @Expose
    private String trackRanking;


    /**
     * favorite is a String, not a boolean, so any test of it compares text.
     */
    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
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
     * The parameter differs from the field ThumbnailImage only in case, so the plain assignment
     * reaches the field without this.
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
