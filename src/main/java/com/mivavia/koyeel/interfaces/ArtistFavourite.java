/*
 * Declares the queries Room runs on the liked-artist table. Rows are ordered and trimmed by their
 * integer id, not by a date column. ArtistFavourite_Impl carries each declared method out.
 */
package com.mivavia.koyeel.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mivavia.koyeel.database.ArtistFavouriteDB;

import java.util.List;

/**
 * Access to the favourite_artist table (liked artists).
 * Inserts replace a row with the same id.
 */
@Dao
public interface ArtistFavourite {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertArtist(ArtistFavouriteDB artistFavouriteDB);

    @Update
    void updateArtist(ArtistFavouriteDB artistFavouriteDB);

    /**
     * A null artistId compares as id = NULL, which matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM favourite_artist where id = :artistId ")
    void deleteArtistHistory(String artistId);

    /**
     * Keeps only the 20 rows with the highest ids. For example, with ids 1 to 25 stored, ids 1 to
     * 5 go; with 20 or fewer rows nothing is removed.
     */
    @Query("DELETE FROM favourite_artist where id NOT IN (SELECT id from favourite_artist ORDER BY id DESC LIMIT 20)")
    void deleteArtistHistory();

    @Query("DELETE FROM favourite_artist")
    void deleteArtistAll();

    @Query("SELECT * FROM favourite_artist ORDER BY id desc")
    LiveData<List<ArtistFavouriteDB>> fetchAll();

    @Query("SELECT * FROM favourite_artist ORDER BY id desc")
    List<ArtistFavouriteDB> fetchAllArtist();
}
