/*
 * Declares the Room database over seven entity classes at schema version 3, and Room generates the
 * code behind each abstract accessor that returns a DAO. TrackLikeDBRepository builds it with
 * fallbackToDestructiveMigration, so a version change made without a migration drops and recreates
 * every table instead of failing.
 */
package com.mivavia.koyeel.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mivavia.koyeel.interfaces.AlbumsFavourite;
import com.mivavia.koyeel.interfaces.ArtistFavourite;
import com.mivavia.koyeel.interfaces.DaoAccess;
import com.mivavia.koyeel.interfaces.TrackDownload;
import com.mivavia.koyeel.interfaces.TrackFavourite;
import com.mivavia.koyeel.interfaces.TrackHistory;
import com.mivavia.koyeel.interfaces.TrackPlayList;

@Database(entities = {TrackHistoryDB.class, TrackFavouriteDB.class, ArtistFavouriteDB.class,
    AlbumsFavouriteDB.class, TrackPlayListDB.class, TrackDownloadDB.class, TrackLikeDB.class}, version = 3)
public abstract class NoteDatabase extends RoomDatabase {

    public abstract TrackHistory trackHistory();

    public abstract TrackFavourite trackFavourite();

    public abstract ArtistFavourite artistFavourite();

    public abstract AlbumsFavourite albumsFavourite();

    public abstract TrackPlayList trackPlayList();

    public abstract TrackDownload trackDownload();

    public abstract DaoAccess daoAccess();
}
