/*
 * Declares the Room queries on the downloaded-track table. Its rows are listed newest first, and
 * trimmed, by creation_date rather than by id.
 */
package com.mivavia.koyeel.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mivavia.koyeel.database.TrackDownloadDB;

import java.util.List;

/**
 * Access to the download_track table (downloaded tracks).
 * Inserts replace a row with the same id.
 */
@Dao
public interface TrackDownload {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertTrack(TrackDownloadDB trackDownloadDB);

    @Update
    void updateTrack(TrackDownloadDB trackDownloadDB);

    @Query("DELETE FROM download_track where id = :trackID ")
    void deleteTrackDownloaded(String trackID);

    /**
     * Keeps the rows whose creation_date is among the 20 newest rows' dates, so ties can leave
     * more than 20. For example, with 22 rows where the 20th and 21st newest share a date, only
     * the oldest row is deleted.
     */
    @Query("DELETE FROM download_track where creation_date NOT IN (SELECT creation_date from download_track ORDER BY creation_date DESC LIMIT 20)")
    void deleteTrackDownload();

    @Query("DELETE FROM download_track")
    void deleteTrackDownloadAll();

    /**
     * Same ordering as fetchDownloadedTrack, but the LiveData runs the query again after
     * download_track is written.
     */
    @Query("SELECT * FROM download_track ORDER BY creation_date desc")
    LiveData<List<TrackDownloadDB>> fetchAll();

    @Query("SELECT * FROM download_track ORDER BY creation_date desc")
    List<TrackDownloadDB> fetchDownloadedTrack();
}
