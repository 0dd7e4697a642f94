/*
 * Gson fills six String fields from one notification entry, and the getters and setters pass them
 * through unchanged. Every value is kept as the raw text of the payload, and a key missing from
 * the entry leaves its field null.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of getNotifs' "Info" list. Type says what a tap opens ("artist", "song", "rbt",
 * "album", "collection"); TrackId is the id of that item.
 */
public class Notification_Model {

    @Expose
    @SerializedName("TrackImage")
    private String trackImage;
    @Expose
    @SerializedName("TrackTitle")
    private String trackTitle;
    @Expose
    @SerializedName("Notif")
    private String notif;
    /**
     * The time is kept as text and is not parsed or adjusted here, so any formatting is up to the
     * caller.
     */
    @Expose
    @SerializedName("Time")
    private String time;
    /**
     * This is compared as a plain string, so a value outside the known set passes through
     * unchanged and the reader decides how to handle it.
     */
    @Expose
    @SerializedName("Type")
    private String type;
    /**
     * The id is a string even when it is numeric, unlike Track.getId in the play models, which
     * returns an Integer.
     */
    @Expose
    @SerializedName("TrackId")
    private String trackId;

    public String getTrackImage() {
        return trackImage;
    }

    public void setTrackImage(String trackImage) {
        this.trackImage = trackImage;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getNotif() {
        return notif;
    }

    public void setNotif(String notif) {
        this.notif = notif;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }
}
