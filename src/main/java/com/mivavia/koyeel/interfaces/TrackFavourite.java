/*
 * Declares the Room queries on the liked-track table. Lists come back sorted by creation_date with
 * the newest first, and trimming uses the same column.
 */
package com.mivavia.koyeel.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mivavia.koyeel.database.TrackFavouriteDB;

import java.util.List;

/**
 * Access to the favourite_track table (liked tracks).
 * Inserts replace a row with the same id.
 */
@Dao
public interface TrackFavourite {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertTrack(TrackFavouriteDB trackFavouriteDB);

    @Update
    void updateTrack(TrackFavouriteDB trackFavouriteDB);

    @Query("DELETE FROM favourite_track where id = :trackID ")
    void deleteTrackFavourite(String trackID);

    /**
     * Removes every row whose creation_date is not among those of the 20 newest rows. Rows tied on
     * a kept date survive, so more than 20 can stay. For example, 25 rows with distinct dates lose
     * the 5 oldest.
     */
    @Query("DELETE FROM favourite_track where creation_date NOT IN (SELECT creation_date from favourite_track ORDER BY creation_date DESC LIMIT 20)")
    void deleteTrackFavourite();

    @Query("DELETE FROM favourite_track")
    void deleteTrackFavouriteAll();

    /**
     * Observable form of fetchFavouriteTrack that Room refreshes after favourite_track changes.
     */
    @Query("SELECT * FROM favourite_track ORDER BY creation_date desc")
    LiveData<List<TrackFavouriteDB>> fetchAll();

    @Query("SELECT * FROM favourite_track ORDER BY creation_date desc")
    List<TrackFavouriteDB> fetchFavouriteTrack();
}
