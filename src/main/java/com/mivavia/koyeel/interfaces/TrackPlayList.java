/*
 * Declares the Room queries on the playlist-folder track table. Reads return rows newest
 * creation_date first, and the trim keeps the newest entries by that date.
 */
package com.mivavia.koyeel.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mivavia.koyeel.database.TrackPlayListDB;

import java.util.List;

/**
 * Access to the playlist_track table (tracks saved into playlist folders).
 * Inserts replace a row with the same id.
 */
@Dao
public interface TrackPlayList {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertTrack(TrackPlayListDB trackPlayListDB);

    @Update
    void updatePlayListTrack(TrackPlayListDB trackPlayListDB);

    /**
     * Deletes by id alone, so it removes that track from every folder row that carries the id.
     */
    @Query("DELETE FROM playlist_track where id = :trackID ")
    void deleteTrackPlayList(String trackID);

    /**
     * Deletes rows whose creation_date is outside the 20 newest rows' dates. For example, with 21
     * rows where the two oldest share one date, only the single oldest row goes if the other tied
     * row lands at position 20.
     */
    @Query("DELETE FROM playlist_track where creation_date NOT IN (SELECT creation_date from playlist_track ORDER BY creation_date DESC LIMIT 20)")
    void deleteTrackPlayList();

    @Query("DELETE FROM playlist_track")
    void deletePlayListAll();

    @Query("SELECT * FROM playlist_track ORDER BY creation_date desc")
    LiveData<List<TrackPlayListDB>> fetchAll();

    @Query("SELECT * FROM playlist_track ORDER BY creation_date desc")
    List<TrackPlayListDB> fetchPlayListTrack();
}
