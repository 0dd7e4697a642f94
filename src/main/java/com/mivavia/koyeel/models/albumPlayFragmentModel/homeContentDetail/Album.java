package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The album a track belongs to. Embedded in the Room track tables as the AlbumId and AlbumName
 * columns.
 */
public class Album {

    @ColumnInfo(name = "AlbumId")
    @SerializedName("id")
    @Expose
    private Integer id;
    @ColumnInfo(name = "AlbumName")
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
