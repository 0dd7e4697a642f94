package com.mivavia.koyeel.database;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackLikeDB implements Serializable {

    public static final String TABLE_NAME = "like_data";

    @SerializedName("track_id")
    private String trackId;

    @SerializedName("like_status")
    private String likeStatus;

    @SerializedName("like_type")
    private String likeType;

    /**
     * Kept as a raw string, with no date parsing here.
     */
    @SerializedName("created_at")
    private String createdAt;

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
