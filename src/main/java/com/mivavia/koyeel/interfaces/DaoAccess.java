package com.mivavia.koyeel.interfaces;

import androidx.lifecycle.LiveData;

import com.mivavia.koyeel.database.TrackLikeDB;

import java.util.List;

/**
 * Access to the like_data table. LiveData results re-emit on table changes, while getLike answers
 * synchronously.
 */
public interface DaoAccess {

    Long insertTask(TrackLikeDB trackLikeDB);

    void deleteTask(TrackLikeDB trackLikeDB);

    void updateTask(TrackLikeDB trackLikeDB);

    void deleteLike(String track_id,String type);

    LiveData<List<TrackLikeDB>> fetchAllTasks();

    LiveData<TrackLikeDB> getTask(int taskId);

    LiveData<TrackLikeDB> getTrack(String track_id);

    Integer getLike(String track_id,String type);
}
