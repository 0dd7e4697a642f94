/*
 * Carries one track's identifiers, names, URLs, thumbnails, counts and flags as plain strings.
 * Every field starts from a non-null literal, so a freshly built object can be read without null
 * checks. Instances are filled through the setters and gathered by PlayListBulletin. Implementing
 * Serializable lets a whole instance pass through Java object serialization, which works because
 * every field is a String. The setters store the argument without any checks, so a field can still
 * become null or hold text that does not parse as a number.
 */
package com.mivavia.koyeel.model;

import java.io.Serializable;

public class PlayList implements Serializable {
    private String trackId = "";
    private String trackName = "";
    private String trackFileURL = "";

    private String artistName = "";
    private String albumName = "";
    private String trackThumbnail = "";
    private String artistID = "";
    private String albumThumbnail = "";

    private String favourite = "";
    private String albumID = "";
    private String albumFavourite = "";
    /**
     * mp3TrackUrl is kept apart from trackFileURL; the two are set and read independently, and
     * nothing here keeps them in step.
     */
    private String mp3TrackUrl = "";
    /**
     * noOfLikes and noOfShares start as empty text while noOfTrackLikes below starts as "0", so
     * code that turns these counts into numbers must handle the empty default for the first two.
     */
    private String noOfLikes = "";


    private String noOfShares = "";
   private  String albumThumbImageWeb="";
   /**
    * Unlike the empty defaults around it, contentTypeParent starts as "-1" and keeps that value
    * until setContentTypeParent stores another.
    */
   private  String contentTypeParent="-1";
    private String language="";
    private String catInEng="";
    private String catInUrdu="";
    /**
     * ufone, mobilink, telenor and zong each start as the text "0", not as numbers, so any
     * comparison on them is a string comparison.
     */
    private String ufone="0";
    private String mobilink="0";
    private String telenor="0";
    private String zong="0";
    private String noOfTrackLikes="0";
    /**
     * shareAction starts as "general", the only field here whose default is a word rather than
     * empty text or a digit string.
     */
    private String shareAction="general";

    public String getNoOfTrackLikes() {
        return noOfTrackLikes;
    }

    public void setNoOfTrackLikes(String noOfTrackLikes) {
        this.noOfTrackLikes = noOfTrackLikes;
    }

    public String getUfone() {
        return ufone;
    }

    public void setUfone(String ufone) {
        this.ufone = ufone;
    }

    public String getMobilink() {
        return mobilink;
    }

    public void setMobilink(String mobilink) {
        this.mobilink = mobilink;
    }

    public String getTelenor() {
        return telenor;
    }

    public void setTelenor(String telenor) {
        this.telenor = telenor;
    }

    public String getZong() {
        return zong;
    }

    public void setZong(String zong) {
        this.zong = zong;
    }

    public String getCatInEng() {
        return catInEng;
    }

    public void setCatInEng(String catInEng) {
        this.catInEng = catInEng;
    }

    public String getCatInUrdu() {
        return catInUrdu;
    }

    public void setCatInUrdu(String catInUrdu) {
        this.catInUrdu = catInUrdu;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getContentTypeParent() {
        return contentTypeParent;
    }

    public void setContentTypeParent(String contentTypeParent) {
        this.contentTypeParent = contentTypeParent;
    }

    public String getAlbumThumbImageWeb() {
        return albumThumbImageWeb;
    }

    public void setAlbumThumbImageWeb(String albumThumbImageWeb) {
        this.albumThumbImageWeb = albumThumbImageWeb;
    }

    public String getNoOfLikes() {
        return noOfLikes;
    }

    public void setNoOfLikes(String noOfLikes) {
        this.noOfLikes = noOfLikes;
    }

    public String getNoOfShares() {
        return noOfShares;
    }

    public void setNoOfShares(String noOfShares) {
        this.noOfShares = noOfShares;
    }

    public String getMp3TrackUrl() {
        return mp3TrackUrl;
    }

    public void setMp3TrackUrl(String mp3TrackUrl) {
        this.mp3TrackUrl = mp3TrackUrl;
    }

    public String getAlbumID() {
        return albumID;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public String getAlbumFavourite() {
        return albumFavourite;
    }

    public void setAlbumFavourite(String albumFavourite) {
        this.albumFavourite = albumFavourite;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    /**
     * Getters return the stored reference; because String is immutable, callers cannot change this
     * object's state through what they receive.
     */
    public String getTrackId() {
        return trackId;
    }

    public String getTrackName() {
        return trackName;
    }

    public String getTrackFileURL() {
        return trackFileURL;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getTrackThumbnail() {
        return trackThumbnail;
    }

    /**
     * Like every setter here, this stores the argument as given, so passing null replaces the
     * empty default and later reads return null.
     */
    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public void setTrackFileURL(String trackFileURL) {
        this.trackFileURL = trackFileURL;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setTrackThumbnail(String trackThumbnail) {
        this.trackThumbnail = trackThumbnail;
    }

    public void setArtistID(String artistID) {
        this.artistID = artistID;
    }

    public void setAlbumThumbnail(String albumThumbnail) {
        this.albumThumbnail = albumThumbnail;
    }

    public String getArtistID() {
        return artistID;
    }

    public String getAlbumThumbnail() {
        return albumThumbnail;
    }

    public String getShareAction() {
        return shareAction;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }
}
