package com.mivavia.koyeel.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = TrackLikeDB.TABLE_NAME)
public class TrackLikeDB implements Serializable {

    public static final String TABLE_NAME = "like_data";

    @ColumnInfo(name = "track_id")
    @SerializedName("track_id")
    private String trackId;

    @ColumnInfo(name = "like_status")
    @SerializedName("like_status")
    private String likeStatus;

    @ColumnInfo(name = "like_type")
    @SerializedName("like_type")
    private String likeType;

    /**
     * Kept as a raw string, with no date parsing here.
     */
    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    private String createdAt;

    @PrimaryKey(autoGenerate = true)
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
