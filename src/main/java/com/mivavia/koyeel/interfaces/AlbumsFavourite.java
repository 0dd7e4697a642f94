/*
 * Room access over favourite_album; both reads return rows with the highest id first, fetchAll as
 * LiveData that reruns when the table changes and fetchAllAlbums as a list read once on the
 * calling thread.
 */
package com.mivavia.koyeel.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mivavia.koyeel.database.AlbumsFavouriteDB;

import java.util.List;

/**
 * Access to the favourite_album table (liked albums).
 * Inserts replace a row with the same id.
 */
@Dao
public interface AlbumsFavourite {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertAlbums(AlbumsFavouriteDB albumsFavouriteDB);

    /**
     * Matches the row by id; with no such row nothing changes.
     */
    @Update
    void updateAlbum(AlbumsFavouriteDB albumsFavouriteDB);

    @Query("DELETE FROM favourite_album where id = :albumId ")
    void deleteAlbumHistory(String albumId);

    /**
     * Keeps the 20 rows with the highest ids and deletes every other row.
     */
    @Query("DELETE FROM favourite_album where id NOT IN (SELECT id from favourite_album ORDER BY id DESC LIMIT 20)")
    void deleteAlbumsHistory();

    @Query("DELETE FROM favourite_album")
    void deleteAlbumAll();

    @Query("SELECT * FROM favourite_album ORDER BY id desc")
    LiveData<List<AlbumsFavouriteDB>> fetchAll();

    @Query("SELECT * FROM favourite_album ORDER BY id desc")
    List<AlbumsFavouriteDB> fetchAllAlbums();
}
