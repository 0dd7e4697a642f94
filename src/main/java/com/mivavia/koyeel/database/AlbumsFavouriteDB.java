/*
 * Maps one row of the favourite_album table: an auto-numbered id plus title, thumbnail,
 * sectionTypeName and userId, each in a column of the same name. Room reads and writes rows
 * through these getters and setters.
 */
package com.mivavia.koyeel.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An album the user liked.
 */
@Entity(tableName = "favourite_album")
public class AlbumsFavouriteDB {

    /**
     * If id is left null before insert, SQLite assigns it; a value that is set is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    private String title;

    private String thumbnail;

    private String sectionTypeName;

    private String userId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getSectionTypeName() {
        return sectionTypeName;
    }

    public void setSectionTypeName(String sectionTypeName) {
        this.sectionTypeName = sectionTypeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
