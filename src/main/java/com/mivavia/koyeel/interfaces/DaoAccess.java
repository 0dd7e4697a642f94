/*
 * Declares data access for the like_data table: entity insert, delete and update, a delete by
 * track and like type, and three LiveData reads that can be observed. It also declares a count of
 * rows with like_status '1'. DaoAccess_Impl carries out each of these declared queries.
 */
package com.mivavia.koyeel.interfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mivavia.koyeel.database.TrackLikeDB;

import java.util.List;

@Dao
public interface DaoAccess {

    @Insert
    Long insert(TrackLikeDB trackLikeDB);

    @Delete
    void delete(TrackLikeDB trackLikeDB);

    @Update
    void update(TrackLikeDB trackLikeDB);

    @Query("DELETE FROM like_data WHERE track_id =:track_id AND like_type =:type")
    void deleteLike(String track_id,String type);

    @Query("SELECT * FROM like_data ORDER BY id desc")
    LiveData<List<TrackLikeDB>> fetchAll();

    @Query("SELECT * FROM like_data WHERE id =:id")
    LiveData<TrackLikeDB> getById(int id);

    @Query("SELECT * FROM like_data WHERE track_id =:track_id")
    LiveData<TrackLikeDB> getTrack(String track_id);

    /**
     * Returns a plain Integer rather than LiveData, so the count is read once when called and is
     * not updated later.
     */
    @Query("SELECT COUNT(id) FROM like_data WHERE track_id =:track_id AND like_status = '1' AND like_type =:type")
    Integer getLike(String track_id,String type);
}
