/*
 * Holds a set of per-subscriber integer settings and counters that Gson fills from a JSON object,
 * read and changed through plain getters and setters. Each field maps to a snake_case JSON key
 * through @SerializedName. Renaming a Java field leaves the wire format unchanged, but editing an
 * annotation string breaks the mapping for that key. The class does no checking or conversion of
 * its own.
 */
package com.mivavia.koyeel.models.subscriberModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attributes implements Serializable
{

    /**
     * A fixed version id keeps Java serialization of instances compatible across compatible edits
     * of the class. Changing it makes copies serialized earlier fail to deserialize.
     */
    private final static long serialVersionUID = -3670637338035893748L;
    @SerializedName("content_listen_status")
    @Expose
    private Integer contentListenStatus;
    @SerializedName("content_listen_duration")
    @Expose
    private Integer contentListenDuration;
    @SerializedName("content_download_status")
    @Expose
    private Integer contentDownloadStatus;
    @SerializedName("content_downloaded")
    @Expose
    private Integer contentDownloaded;
    /**
     * Stored independently of contentDownloaded; nothing here compares the downloaded count with
     * this limit or keeps one from exceeding the other.
     */
    @SerializedName("content_download_limit")
    @Expose
    private Integer contentDownloadLimit;
    @SerializedName("song_listen_limit")
    @Expose
    private Integer songListenLimit;
    @SerializedName("ads_status")
    @Expose
    private Integer adsStatus;
    @SerializedName("playlist_status")
    @Expose
    private Integer playlistStatus;
    @SerializedName("playlist_share_status")
    @Expose
    private Integer playlistShareStatus;
    @SerializedName("premium_content_listen_status")
    @Expose
    private Integer premiumContentListenStatus;



    public Integer getContentListenStatus() {
        return contentListenStatus;
    }

    public void setContentListenStatus(Integer contentListenStatus) {
        this.contentListenStatus = contentListenStatus;
    }

    public Integer getContentListenDuration() {
        return contentListenDuration;
    }

    public void setContentListenDuration(Integer contentListenDuration) {
        this.contentListenDuration = contentListenDuration;
    }

    public Integer getContentDownloadStatus() {
        return contentDownloadStatus;
    }

    public void setContentDownloadStatus(Integer contentDownloadStatus) {
        this.contentDownloadStatus = contentDownloadStatus;
    }

    public Integer getContentDownloadLimit() {
        return contentDownloadLimit;
    }

    public void setContentDownloadLimit(Integer contentDownloadLimit) {
        this.contentDownloadLimit = contentDownloadLimit;
    }

    public Integer getContentDownloaded() {
        return contentDownloaded;
    }

    public void setContentDownloaded(Integer contentDownloaded) {
        this.contentDownloaded = contentDownloaded;
    }

    public Integer getSongListenLimit() {
        return songListenLimit;
    }

    public void setSongListenLimit(Integer songListenLimit) {
        this.songListenLimit = songListenLimit;
    }

    public Integer getAdsStatus() {
        return adsStatus;
    }

    public void setAdsStatus(Integer adsStatus) {
        this.adsStatus = adsStatus;
    }

    public Integer getPlaylistStatus() {
        return playlistStatus;
    }

    public void setPlaylistStatus(Integer playlistStatus) {
        this.playlistStatus = playlistStatus;
    }

    public Integer getPlaylistShareStatus() {
        return playlistShareStatus;
    }

    public void setPlaylistShareStatus(Integer playlistShareStatus) {
        this.playlistShareStatus = playlistShareStatus;
    }

    public Integer getPremiumContentListenStatus() {
        return premiumContentListenStatus;
    }

    public void setPremiumContentListenStatus(Integer premiumContentListenStatus) {
        this.premiumContentListenStatus = premiumContentListenStatus;
    }
}
