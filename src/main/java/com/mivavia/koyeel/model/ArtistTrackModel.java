/*
 * Carries one track entry decoded by Gson from JSON. It combines track data (id, name, URL),
 * album, artist and language references, display images, counters and four ...Code fields into a
 * single object. Each field is bound to an exact key by @SerializedName, so the Java name can
 * differ from the key only as the annotation allows. Every value is a String except Favorite,
 * which is an Integer, and all start null until Gson or a setter fills them.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArtistTrackModel {

    /**
     * Id and Name identify the track itself. The album and the artist have their own id and name
     * pairs further down.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * TrackUrl is stored as given; nothing here checks that it is a well-formed address.
     */
    @SerializedName("TrackUrl")
    @Expose
    private String trackUrl;

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    /**
     * LanguageId and LanguageName are separate keys, so the pair can disagree or be half-filled if
     * the reply sends only one of them.
     */
    @SerializedName("LanguageId")
    @Expose
    private String languageId;

    @SerializedName("LanguageName")
    @Expose
    private String languageName;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    @SerializedName("AlbumId")
    @Expose
    private String albumId;

    public String getFeaturing() {
        return featuring;
    }

    public void setFeaturing(String featuring) {
        this.featuring = featuring;
    }

    @SerializedName("Featuring")
    @Expose
    private String featuring;


    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    @SerializedName("Album")
    @Expose
    private String album;


    public String getAlbumContentId() {
        return albumContentId;
    }

    public void setAlbumContentId(String albumContentId) {
        this.albumContentId = albumContentId;
    }

    /**
     * AlbumContentId is a separate key from AlbumId, and the class keeps both without relating
     * them.
     */
    @SerializedName("AlbumContentId")
    @Expose
    private String albumContentId;



    /**
     * Each of the four ...Code getters reads its own field. Those fields are declared near the end
     * of the class and filled from the key with the same capitalised name.
     */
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


    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    @SerializedName("ArtistId")
    @Expose
    private String artistId;



    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    @SerializedName("Artist")
    @Expose
    private String artist;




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

    /**
     * ThumbnailImage and ThumbnailImageWeb are independent keys. If one is missing, the other is
     * not copied into it.
     */
    @SerializedName("ThumbnailImage")
    @Expose
    private String thumbnailImage;

    @SerializedName("ThumbnailImageWeb")
    @Expose
    private String thumbnailImageWeb;




    /**
     * Favorite is the only Integer field. A missing key leaves it null, so auto-unboxing it, as in
     * getFavorite() == 1, throws NullPointerException.
     */
    public Integer getFavorite() {
        return favorite;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    @SerializedName("Favorite")
    @Expose
    private Integer favorite;





    public String getUserShareTrack() {
        return userShareTrack;
    }

    public void setUserShareTrack(String userShareTrack) {
        this.userShareTrack = userShareTrack;
    }


    @SerializedName("UserShareTrack")
    @Expose
    private String userShareTrack;






    public String getUserAlbumShares() {
        return userAlbumShares;
    }

    public void setUserAlbumShares(String userAlbumShares) {
        this.userAlbumShares = userAlbumShares;
    }

    @SerializedName("UserAlbumShares")
    @Expose
    private String userAlbumShares;

    public String getContentTypeParent() {
        return contentTypeParent;
    }

    public void setContentTypeParent(String contentTypeParent) {
        this.contentTypeParent = contentTypeParent;
    }

    public String getContentTypeChild() {
        return contentTypeChild;
    }

    public void setContentTypeChild(String contentTypeChild) {
        this.contentTypeChild = contentTypeChild;
    }


    /**
     * ContentTypeChild is declared before ContentTypeParent, while their getters come in the
     * reverse order. Declaration order does not matter to Gson.
     */
    @SerializedName("ContentTypeChild")
    @Expose
    private String contentTypeChild;

    @SerializedName("ContentTypeParent")
    @Expose
    private String contentTypeParent;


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

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    /**
     * The like and share counts are strings, so adding or sorting them needs parsing first; as
     * text, "10" sorts before "9".
     */
    public String getNoOfLikes() {
        return noOfLikes;
    }

    public void setNoOfLikes(String noOfLikes) {
        this.noOfLikes = noOfLikes;
    }

    public String getShareAction() {
        return shareAction;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }

    public String getNoOfShares() {
        return noOfShares;
    }

    public void setNoOfShares(String noOfShares) {
        this.noOfShares = noOfShares;
    }

    public String getNoOfTrackLikes() {
        return noOfTrackLikes;
    }

    public void setNoOfTrackLikes(String noOfTrackLikes) {
        this.noOfTrackLikes = noOfTrackLikes;
    }


    @SerializedName("NoOfLikes")
    @Expose
    private String noOfLikes;

    @SerializedName("ShareAction")
    @Expose
    private String shareAction;

    @SerializedName("NoOfShares")
    @Expose
    private String noOfShares;


    /**
     * NoOfTrackLikes is a separate key from NoOfLikes. The class keeps both and does not derive
     * one from the other.
     */
    @SerializedName("NoOfTrackLikes")
    @Expose
    private String noOfTrackLikes;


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




    public String getCallAction() {
        return callAction;
    }

    public void setCallAction(String callAction) {
        this.callAction = callAction;
    }

    /**
     * CallAction, like ShareAction, is stored as raw text. Its field is the last one declared,
     * below its getter and setter.
     */
    @SerializedName("CallAction")
    @Expose
    private String callAction;

}
