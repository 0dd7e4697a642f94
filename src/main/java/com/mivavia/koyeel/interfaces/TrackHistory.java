/*
 * Declares the Room queries on the recently played table. Sorting and trimming both use
 * creation_date, newest first; single deletes match by id.
 */
package com.mivavia.koyeel.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mivavia.koyeel.database.TrackHistoryDB;

import java.util.List;

/**
 * Access to the history_track table (recently played tracks).
 * Inserts replace a row with the same id.
 */
@Dao
public interface TrackHistory {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertTrack(TrackHistoryDB trackHistoryDB);

    @Update
    void updateTrack(TrackHistoryDB trackHistoryDB);

    /**
     * Caps the history near 20 entries by keeping rows that share a date with one of the 20
     * newest. For example, 30 rows with distinct dates lose the 10 oldest; ties at the cut keep
     * extra rows.
     */
    @Query("DELETE FROM history_track where creation_date NOT IN (SELECT creation_date from history_track ORDER BY creation_date DESC LIMIT 20)")
    void deleteTrackHistory();

    @Query("DELETE FROM history_track")
    void deleteTrackHistoryAll();

    /**
     * Overload of the trimming delete above: it removes only the rows whose id equals trackID.
     */
    @Query("DELETE FROM history_track where id = :trackID ")
    void deleteTrackHistory(String trackID);

    @Query("SELECT * FROM history_track ORDER BY creation_date desc")
    LiveData<List<TrackHistoryDB>> fetchAll();

    @Query("SELECT * FROM history_track ORDER BY creation_date desc")
    List<TrackHistoryDB> fetchAllTracks();
}
