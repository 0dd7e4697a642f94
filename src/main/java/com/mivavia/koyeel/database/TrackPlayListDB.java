/*
 * Stores one track filed under a playlist folder as a row of the Room table playlist_track. Its
 * columns match the other track entities except that it has no userId, artistName or call_action,
 * and it adds tagName as the folder label. Within this table a folder is just a tagName value
 * shared by rows; there are no derived getters or Gson settings here.
 */
package com.mivavia.koyeel.database;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Album;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Thumbnail__1;

/**
 * A track saved into a playlist folder, named by tagName.
 */
@Entity(tableName = "playlist_track")
public class TrackPlayListDB {

    /**
     * Null before insert so Room's autoGenerate picks the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    /**
     * Free text written by the caller; ordering on it compares strings.
     */
    @ColumnInfo(name = "creation_date")
    private String dateTime;

    private String name;

    private String mood;

    private String type;

    @ColumnInfo(name = "song_writer")
    private String songWriter;

    private String url;

    private String duration;

    @ColumnInfo(name = "song_lyrics")
    private String songLyrics;

    /**
     * Boxed Integer, as are the counts below, so null is stored as NULL rather than 0.
     */
    private Integer ranking;

    @ColumnInfo(name = "share_action")
    private String shareAction;

    private Integer listens;

    @ColumnInfo(name = "no_of_likes")
    private Integer noOfLikes;

    @ColumnInfo(name = "no_of_shares")
    private Integer noOfShares;

    /**
     * Text that groups rows into a folder; no index or uniqueness is declared, so the same track
     * can sit under many tags, or twice under one.
     */
    private String tagName;

    /**
     * Thumbnail and album fields are flattened into this row, and Room reads either object back as
     * null when all of its columns are null.
     */
    @Embedded
    private Thumbnail__1 thumbnail;

    @Embedded
    private Album album;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSongWriter() {
        return songWriter;
    }

    public void setSongWriter(String songWriter) {
        this.songWriter = songWriter;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSongLyrics() {
        return songLyrics;
    }

    public void setSongLyrics(String songLyrics) {
        this.songLyrics = songLyrics;
    }

    public Integer getRanking() {
        return ranking;
    }

    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public String getShareAction() {
        return shareAction;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }

    public Integer getListens() {
        return listens;
    }

    public void setListens(Integer listens) {
        this.listens = listens;
    }

    public Integer getNoOfLikes() {
        return noOfLikes;
    }

    public void setNoOfLikes(Integer noOfLikes) {
        this.noOfLikes = noOfLikes;
    }

    public Integer getNoOfShares() {
        return noOfShares;
    }

    public void setNoOfShares(Integer noOfShares) {
        this.noOfShares = noOfShares;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Thumbnail__1 getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail__1 thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }
}
