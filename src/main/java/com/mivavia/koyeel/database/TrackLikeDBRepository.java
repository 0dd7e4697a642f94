/*
 * Converts the app's PlayList_Tracks objects and plain id strings into Room entity rows for
 * favourite tracks, history, liked artists and albums, playlist entries, downloads and likes. Each
 * builder method fills an entity, using the two private helpers for album and thumbnail, then
 * passes it to an overload that writes on an AsyncTask: it inserts, and if insertion reports -1 it
 * updates instead. Reads, the like methods, UpdateDownloadTrackList, deletePlaylistTrackAll and
 * every delete that takes an id run on the calling thread. Because the writes are queued, a read
 * made right after an insert may not see the row yet.
 */
package com.mivavia.koyeel.database;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Album;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Thumbnail__1;

import java.util.List;

public class TrackLikeDBRepository {

    private NoteDatabase noteDatabase;

    /**
     * File name of the Room database; repositories built with the same name work on the same
     * stored data.
     */
    private String DB_NAME = "db_task";

    public TrackLikeDBRepository(Context context) {
        // allowMainThreadQueries is what lets the synchronous reads and deletes below run on the
        // UI thread without Room throwing; fallbackToDestructiveMigration means a schema version
        // change without a migration wipes favourites, history and downloads alike.
        noteDatabase = Room.databaseBuilder(context, NoteDatabase.class, DB_NAME)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

    }

    /**
     * callAction is only logged here, not stored.
     */
    public void insertFavouriteTrack(PlayList_Tracks playList_tracks, String callAction,String user_id){

        TrackFavouriteDB trackFavouriteDB = new TrackFavouriteDB();
        trackFavouriteDB.setUserId(user_id);
        // Integer.valueOf throws NumberFormatException for a non-numeric track id before anything
        // is written; the same holds in each builder below that parses an id.
        trackFavouriteDB.setId(Integer.valueOf(playList_tracks.getTrackId()));
        trackFavouriteDB.setName(playList_tracks.getName());
        trackFavouriteDB.setAlbum(album(playList_tracks));
        trackFavouriteDB.setUrl(playList_tracks.getTrackUrl());
        trackFavouriteDB.setThumbnail(thumbnail(playList_tracks));
        trackFavouriteDB.setArtistName(playList_tracks.getArtist());
        Log.e("Recent_played","====" + callAction);
        insertFavouriteTrack(trackFavouriteDB);
    }

    public void insertFavouriteTrack(final TrackFavouriteDB trackFavouriteDB){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                // A result of -1 means no row was inserted, so the same entity is written through
                // updateTrack, which gives insert-or-update. AsyncTask.execute runs tasks one at a
                // time on a shared background thread, so writes queued from this class apply in
                // call order.
                Long response = noteDatabase.trackFavourite().insertTrack(trackFavouriteDB);
                if(response == -1){
                    noteDatabase.trackFavourite().updateTrack(trackFavouriteDB);
                }
                return null;
            }
        }.execute();
    }

    /**
     * Observable form that delivers the table's contents to observers; getFavouriteTrackUpdated
     * instead returns a one-time list on the calling thread.
     */
    public LiveData<List<TrackFavouriteDB>> getFavouriteTrack(){
        return noteDatabase.trackFavourite().fetchAll();
    }

    public List<TrackFavouriteDB> getFavouriteTrackUpdated(){
        return noteDatabase.trackFavourite().fetchFavouriteTrack();

    }

    public void deleteFavouriteTrack(String trackId){
        noteDatabase.trackFavourite().deleteTrackFavourite(trackId);
    }

    public void deleteTrackFavouriteAll(){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                noteDatabase.trackFavourite().deleteTrackFavouriteAll();
                return null;
            }
        }.execute();
    }

    public void insertTrackHistory(PlayList_Tracks playList_tracks, String callAction,String user_id){

        TrackHistoryDB trackHistoryDB = new TrackHistoryDB();
        trackHistoryDB.setUserId(user_id);
        trackHistoryDB.setId(Integer.valueOf(playList_tracks.getTrackId()));
        trackHistoryDB.setName(playList_tracks.getName());
        trackHistoryDB.setAlbum(album(playList_tracks));
        trackHistoryDB.setUrl(playList_tracks.getTrackUrl());
        trackHistoryDB.setThumbnail(thumbnail(playList_tracks));
        trackHistoryDB.setArtistName(playList_tracks.getArtist());
        trackHistoryDB.setCallAction(callAction);
        // Unlike favourites, history rows carry callAction and a millisecond timestamp stored as
        // text, so when insertion reports -1 the update writes the new time.
        trackHistoryDB.setDateTime(String.valueOf(System.currentTimeMillis()));
        Log.e("Recent_played","====" + callAction);
        insertTrackHistory(trackHistoryDB);
    }

    public void insertTrackHistory(final TrackHistoryDB trackHistoryDB){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                Long response = noteDatabase.trackHistory().insertTrack(trackHistoryDB);
                if(response == -1){
                    noteDatabase.trackHistory().updateTrack(trackHistoryDB);
                }
                return null;
            }
        }.execute();
    }

    public LiveData<List<TrackHistoryDB>> getHistoryTrack(){
        return noteDatabase.trackHistory().fetchAll();
    }

    public List<TrackHistoryDB> getHistoryTrackUpdated(){
        return noteDatabase.trackHistory().fetchAllTracks();
    }

    public void deleteHistoryTrack(String trackId){
        noteDatabase.trackHistory().deleteTrackHistory(trackId);
    }

    public void deleteTrackHistoryExtra(){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                // Calls the DAO's parameterless deleteTrackHistory, which is separate from the
                // per-id overload used by deleteHistoryTrack and from deleteTrackHistoryAll used
                // by deleteTrackHistory.
                noteDatabase.trackHistory().deleteTrackHistory();
                return null;
            }
        }.execute();
    }
    public void deleteTrackHistory(){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                noteDatabase.trackHistory().deleteTrackHistoryAll();
                return null;
            }
        }.execute();
    }

    public void insertArtistLike(String id,String name, String sectionType,String thumbnail, String callAction,String user_id){

        // The artist id must be numeric; name, sectionType and thumbnail are stored as given, and
        // callAction is only logged.
        ArtistFavouriteDB trackFavouriteDB = new ArtistFavouriteDB();
        trackFavouriteDB.setUserId(user_id);
        trackFavouriteDB.setId(Integer.valueOf(id));
        trackFavouriteDB.setSectionTypeName(sectionType);
        trackFavouriteDB.setTitle(name);
        trackFavouriteDB.setThumbnail(thumbnail);
        Log.e("Recent_played","====" + callAction);
        insertArtistLike(trackFavouriteDB);
    }

    public void insertArtistLike(final ArtistFavouriteDB artistFavouriteDB){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                Long response = noteDatabase.artistFavourite().insertArtist(artistFavouriteDB);
                if(response == -1){
                    noteDatabase.artistFavourite().updateArtist(artistFavouriteDB);
                }
                return null;
            }
        }.execute();
    }

    public LiveData<List<ArtistFavouriteDB>> getArtist(){
        return noteDatabase.artistFavourite().fetchAll();
    }

    public List<ArtistFavouriteDB> getArtistUpdated(){
        return noteDatabase.artistFavourite().fetchAllArtist();
    }

    public void deleteArtist(String artistId){
        noteDatabase.artistFavourite().deleteArtistHistory(artistId);
    }

    public void deleteArtistExtra(){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                // Calls the DAO's parameterless deleteArtistHistory, separate from the per-id
                // overload used by deleteArtist(String) and from deleteArtistAll.
                noteDatabase.artistFavourite().deleteArtistHistory();
                return null;
            }
        }.execute();
    }

    public void deleteArtist(){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                noteDatabase.artistFavourite().deleteArtistAll();
                return null;
            }
        }.execute();
    }

    public void insertAlbumLike(String id,String name, String sectionType,String thumbnail, String callAction,String user_id){

        // Same shape as the artist entry: numeric id, with title, section type and thumbnail
        // stored as given.
        AlbumsFavouriteDB trackFavouriteDB = new AlbumsFavouriteDB();
        trackFavouriteDB.setUserId(user_id);
        trackFavouriteDB.setId(Integer.valueOf(id));
        trackFavouriteDB.setSectionTypeName(sectionType);
        trackFavouriteDB.setTitle(name);
        trackFavouriteDB.setThumbnail(thumbnail);
        Log.e("Recent_played","====" + callAction);
        Log.e("albumSectionType","====" + sectionType);
        insertAlbumLike(trackFavouriteDB);
    }

    public void insertAlbumLike(final AlbumsFavouriteDB albumsFavouriteDB){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                Long response = noteDatabase.albumsFavourite().insertAlbums(albumsFavouriteDB);
                if(response == -1){
                    noteDatabase.albumsFavourite().updateAlbum(albumsFavouriteDB);
                }
                return null;
            }
        }.execute();
    }

    public LiveData<List<AlbumsFavouriteDB>> getAlbums(){
        return noteDatabase.albumsFavourite().fetchAll();
    }

    public List<AlbumsFavouriteDB> getAlbumUpdated(){
        return noteDatabase.albumsFavourite().fetchAllAlbums();
    }

    public void deleteAlbum(String albumId){
        noteDatabase.albumsFavourite().deleteAlbumHistory(albumId);
    }

    public void deleteAlbumExtra(){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                noteDatabase.albumsFavourite().deleteAlbumsHistory();
                return null;
            }
        }.execute();
    }

    public void deleteAlbum(){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                noteDatabase.albumsFavourite().deleteAlbumAll();
                return null;
            }
        }.execute();
    }

    /**
     * Playlist rows carry no user id, artist or callAction; qty is stored as the tag name.
     */
    public void insertPlaylist(PlayList_Tracks playList_tracks, String callAction,String qty){
        TrackPlayListDB trackPlayListDB = new TrackPlayListDB();
        trackPlayListDB.setId(Integer.valueOf(playList_tracks.getTrackId()));
        trackPlayListDB.setName(playList_tracks.getName());
        trackPlayListDB.setAlbum(album(playList_tracks));
        trackPlayListDB.setUrl(playList_tracks.getTrackUrl());
        trackPlayListDB.setThumbnail(thumbnail(playList_tracks));
        trackPlayListDB.setTagName(qty);
        Log.e("Recent_played","====" + callAction);
        insertPlaylist(trackPlayListDB);
    }

    public void insertPlaylist(final TrackPlayListDB trackPlayListDB){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                Long response = noteDatabase.trackPlayList().insertTrack(trackPlayListDB);
                if(response == -1){
                    noteDatabase.trackPlayList().updatePlayListTrack(trackPlayListDB);
                }
                return null;
            }
        }.execute();
    }

    public LiveData<List<TrackPlayListDB>> getPlaylistTrack(){
        return noteDatabase.trackPlayList().fetchAll();
    }

    public List<TrackPlayListDB> getPlaylistTrackUpdated(){
        return noteDatabase.trackPlayList().fetchPlayListTrack();
    }

    public void deletePlaylistTrack(String trackId){
        noteDatabase.trackPlayList().deleteTrackPlayList(trackId);
    }

    public void deletePlaylistTrackAll(){
         // Calls the DAO's parameterless deleteTrackPlayList on the calling thread, unlike the
         // parameterless deletes above, which go through AsyncTask.
         noteDatabase.trackPlayList().deleteTrackPlayList();
    }

    public void insertDownloadTrack(PlayList_Tracks playList_tracks, String callAction, String user_id){

        TrackDownloadDB downloadDB = new TrackDownloadDB();
        downloadDB.setUserId(user_id);
        downloadDB.setId(Integer.valueOf(playList_tracks.getTrackId()));
        downloadDB.setName(playList_tracks.getName());
        downloadDB.setAlbum(album(playList_tracks));
        // Download rows take getOrgTrackUrl, whereas favourites, history and playlist rows store
        // getTrackUrl.
        downloadDB.setUrl(playList_tracks.getOrgTrackUrl());
        downloadDB.setThumbnail(thumbnail(playList_tracks));
        downloadDB.setArtistName(playList_tracks.getArtist());
        downloadDB.setCallAction(callAction);
        downloadDB.setDateTime(String.valueOf(System.currentTimeMillis()));
        Log.e("Recent_played","====" + callAction);
        insertDownloadTrack(downloadDB);
    }

    public void insertDownloadTrack(final TrackDownloadDB trackDownload){
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                Long response = noteDatabase.trackDownload().insertTrack(trackDownload);
                if(response == -1){
                    noteDatabase.trackDownload().updateTrack(trackDownload);
                }
                return null;
            }
        }.execute();
    }

    public void deleteDownloadedTracks(String trackId){
        noteDatabase.trackDownload().deleteTrackDownloaded(trackId);
    }

    public LiveData<List<TrackDownloadDB>> getDownloadTrack(){
        return noteDatabase.trackDownload().fetchAll();
    }

    public List<TrackDownloadDB> getDownloadTrackList(){
        return noteDatabase.trackDownload().fetchDownloadedTrack();
    }

    /**
     * Updates each row in list order on the calling thread and never inserts, so rows missing from
     * the table stay missing; an empty list does nothing.
     */
    public void UpdateDownloadTrackList(List<TrackDownloadDB> tackLists){

        for(int count=0; count<tackLists.size(); count++){
            noteDatabase.trackDownload().updateTrack(tackLists.get(count));
        }

    }

    /**
     * Number of like rows stored for this id and type ("track", "album", "artist"); above 0 means
     * liked.
     */
    public int getLikeStatus(String trackId, String type){
        return noteDatabase.daoAccess().getLike(trackId, type);
    }

    public void insertLike(String trackId, String likeStatus, String type){
        TrackLikeDB trackLikeDB = new TrackLikeDB();
        trackLikeDB.setTrackId(trackId);
        trackLikeDB.setLikeStatus(likeStatus);
        trackLikeDB.setLikeType(type);
        // Written on the calling thread, without the insert-or-update fallback the other inserts
        // use.
        noteDatabase.daoAccess().insert(trackLikeDB);
    }

    public void deleteLike(String trackId, String type){
        // Runs on the calling thread, like insertLike and getLikeStatus, so a status read right
        // after it already sees the change.
        noteDatabase.daoAccess().deleteLike(trackId, type);
    }

    /**
     * The program's track holds its album as id and name strings, stored in AlbumId and AlbumName.
     */
    private static Album album(PlayList_Tracks playList_tracks){
        Album album = new Album();
        // A non-numeric album id throws NumberFormatException here, which aborts the calling
        // insert before any row is queued.
        album.setId(Integer.valueOf(playList_tracks.getAlbumId()));
        album.setName(playList_tracks.getAlbum());
        return album;
    }

    /**
     * The album image is stored as Main (read back by getAlbumThumbImage), the track image as
     * Listing.
     */
    private static Thumbnail__1 thumbnail(PlayList_Tracks playList_tracks){
        Thumbnail__1 thumbnail = new Thumbnail__1();
        thumbnail.setMain(playList_tracks.getAlbumThumbImage());
        thumbnail.setListing(playList_tracks.getThumbnailImage());
        return thumbnail;
    }

}
