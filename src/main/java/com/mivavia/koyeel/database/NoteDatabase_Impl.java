/*
 * Opens the SQLite file behind NoteDatabase as schema version 3 with seven app tables:
 * history_track, favourite_track, favourite_artist, favourite_album, playlist_track,
 * download_track and like_data. createOpenHelper hands Room a delegate whose createAllTables
 * builds those tables, whose onValidateSchema compares each table in the file with the expected
 * columns, and whose hooks forward to the registered callbacks. The same seven names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or removing a table means changing all of them together. Each DAO getter builds its
 * implementation lazily, once, and shares it for the life of this database object.
 */
package com.mivavia.koyeel.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mivavia.koyeel.interfaces.AlbumsFavourite;
import com.mivavia.koyeel.interfaces.AlbumsFavourite_Impl;
import com.mivavia.koyeel.interfaces.ArtistFavourite;
import com.mivavia.koyeel.interfaces.ArtistFavourite_Impl;
import com.mivavia.koyeel.interfaces.DaoAccess;
import com.mivavia.koyeel.interfaces.DaoAccess_Impl;
import com.mivavia.koyeel.interfaces.TrackDownload;
import com.mivavia.koyeel.interfaces.TrackDownload_Impl;
import com.mivavia.koyeel.interfaces.TrackFavourite;
import com.mivavia.koyeel.interfaces.TrackFavourite_Impl;
import com.mivavia.koyeel.interfaces.TrackHistory;
import com.mivavia.koyeel.interfaces.TrackHistory_Impl;
import com.mivavia.koyeel.interfaces.TrackPlayList;
import com.mivavia.koyeel.interfaces.TrackPlayList_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room's annotation processor makes for NoteDatabase (Room 2.3.0 finds it by
 * name when the database is built). It creates the tables of the entities, checks an opened file
 * against them, and hands out one DAO implementation of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDatabase_Impl extends NoteDatabase {
  // Holds the single TrackHistory implementation once it is built. It is volatile so that the
  // unlocked null check in trackHistory() sees a fully constructed object published by another
  // thread.
  private volatile TrackHistory _trackHistory;

  // Lazily filled by trackFavourite(); volatile for the same unlocked read.
  private volatile TrackFavourite _trackFavourite;

  // Lazily filled by artistFavourite(); null until first requested.
  private volatile ArtistFavourite _artistFavourite;

  // Lazily filled by albumsFavourite(); null until first requested.
  private volatile AlbumsFavourite _albumsFavourite;

  // Lazily filled by trackPlayList(); null until first requested.
  private volatile TrackPlayList _trackPlayList;

  // Lazily filled by trackDownload(); null until first requested.
  private volatile TrackDownload _trackDownload;

  // Lazily filled by daoAccess(), the one DAO that needs no type converters.
  private volatile DaoAccess _daoAccess;

  // Builds the SQLite open helper that Room uses for every connection. The RoomOpenHelper callback
  // decides on open whether to create, migrate or check the file, using the version and identity
  // hash given here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version compared with the file's own version. An older file goes through
    // onPreMigrate, the supplied migrations, onValidateSchema and onPostMigrate. When no migration
    // path exists and destructive fallback is allowed, it goes through dropAllTables followed by
    // createAllTables instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a null id gets one
        // larger than any id the table has ever used, and ids of deleted rows are not reused. The
        // 21 columns must match _columnsHistoryTrack in onValidateSchema, name for name and type
        // for type, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `creation_date` TEXT, `name` TEXT, `userId` TEXT, `mood` TEXT, `type` TEXT, `song_writer` TEXT, `url` TEXT, `duration` TEXT, `song_lyrics` TEXT, `ranking` INTEGER, `share_action` TEXT, `listens` INTEGER, `no_of_likes` INTEGER, `no_of_shares` INTEGER, `artistName` TEXT, `call_action` TEXT, `Main` TEXT, `Listing` TEXT, `AlbumId` INTEGER, `AlbumName` TEXT)");
        // Same columns as history_track except call_action, 20 in all. Each track table is
        // declared on its own, so changing one does not change the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `creation_date` TEXT, `name` TEXT, `userId` TEXT, `mood` TEXT, `type` TEXT, `song_writer` TEXT, `url` TEXT, `duration` TEXT, `song_lyrics` TEXT, `ranking` INTEGER, `share_action` TEXT, `listens` INTEGER, `no_of_likes` INTEGER, `no_of_shares` INTEGER, `artistName` TEXT, `Main` TEXT, `Listing` TEXT, `AlbumId` INTEGER, `AlbumName` TEXT)");
        // favourite_artist and favourite_album (next line) share this five-column layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_artist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `thumbnail` TEXT, `sectionTypeName` TEXT, `userId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_album` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `thumbnail` TEXT, `sectionTypeName` TEXT, `userId` TEXT)");
        // playlist_track has tagName but no userId or artistName column, 19 columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `creation_date` TEXT, `name` TEXT, `mood` TEXT, `type` TEXT, `song_writer` TEXT, `url` TEXT, `duration` TEXT, `song_lyrics` TEXT, `ranking` INTEGER, `share_action` TEXT, `listens` INTEGER, `no_of_likes` INTEGER, `no_of_shares` INTEGER, `tagName` TEXT, `Main` TEXT, `Listing` TEXT, `AlbumId` INTEGER, `AlbumName` TEXT)");
        // Same 21 column names as history_track. artistName comes earlier here, which validation
        // ignores because columns are matched by name, not by position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `creation_date` TEXT, `name` TEXT, `userId` TEXT, `artistName` TEXT, `mood` TEXT, `type` TEXT, `song_writer` TEXT, `url` TEXT, `duration` TEXT, `song_lyrics` TEXT, `ranking` INTEGER, `share_action` TEXT, `listens` INTEGER, `no_of_likes` INTEGER, `no_of_shares` INTEGER, `call_action` TEXT, `Main` TEXT, `Listing` TEXT, `AlbumId` INTEGER, `AlbumName` TEXT)");
        // like_data puts id last and declares it NOT NULL, the only id marked notNull in
        // onValidateSchema; its other four columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `like_data` (`track_id` TEXT, `like_status` TEXT, `like_type` TEXT, `created_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds this schema's identity hash in a single row, which Room compares
        // with the hashes passed to RoomOpenHelper when the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets createAllTables run again after a destructive fallback without a
        // duplicate-key error, since dropAllTables leaves room_master_table in place.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eac2407a9de305fcf13c43ba32a6e95b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `history_track`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_track`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_artist`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_album`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist_track`");
        _db.execSQL("DROP TABLE IF EXISTS `download_track`");
        _db.execSQL("DROP TABLE IF EXISTS `like_data`");
        // mCallbacks may be null, so it is checked before each callback loop in this delegate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open file and sets up change tracking before the user callbacks run, so a
        // callback that writes is already seen by observers of these tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs here; by this point onValidateSchema has already checked every table after
      // the migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the file with
      // TableInfo.read, and returns an invalid result at the first mismatch. The tables are
      // checked in the same order they are created, and Room fails the open with the returned
      // message, so only the first bad table is reported.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 21 equals the column count. Each Column is (name, declared type,
        // notNull, position in the primary key with 0 meaning not part of it, default value,
        // origin); id at position 1 is the whole key.
        final HashMap<String, TableInfo.Column> _columnsHistoryTrack = new HashMap<String, TableInfo.Column>(21);
        _columnsHistoryTrack.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("song_writer", new TableInfo.Column("song_writer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("song_lyrics", new TableInfo.Column("song_lyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("ranking", new TableInfo.Column("ranking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("share_action", new TableInfo.Column("share_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("listens", new TableInfo.Column("listens", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("no_of_likes", new TableInfo.Column("no_of_likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("no_of_shares", new TableInfo.Column("no_of_shares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("call_action", new TableInfo.Column("call_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("Main", new TableInfo.Column("Main", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("Listing", new TableInfo.Column("Listing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("AlbumId", new TableInfo.Column("AlbumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTrack.put("AlbumName", new TableInfo.Column("AlbumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, and the table read from the file is compared
        // against these empty sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryTrack = new TableInfo("history_track", _columnsHistoryTrack, _foreignKeysHistoryTrack, _indicesHistoryTrack);
        final TableInfo _existingHistoryTrack = TableInfo.read(_db, "history_track");
        // equals compares the table name, the columns by name (type, notNull, primary-key
        // position), the foreign keys and the indices. The order of columns in the file does not
        // matter.
        if (! _infoHistoryTrack.equals(_existingHistoryTrack)) {
          // The message names the entity class and prints both the expected and the found
          // description, so the differing column can be traced to a field.
          return new RoomOpenHelper.ValidationResult(false, "history_track(com.mivavia.koyeel.database.TrackHistoryDB).\n"
                  + " Expected:\n" + _infoHistoryTrack + "\n"
                  + " Found:\n" + _existingHistoryTrack);
        }
        // favourite_track expects 20 columns: the history_track set without call_action.
        final HashMap<String, TableInfo.Column> _columnsFavouriteTrack = new HashMap<String, TableInfo.Column>(20);
        _columnsFavouriteTrack.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("song_writer", new TableInfo.Column("song_writer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("song_lyrics", new TableInfo.Column("song_lyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("ranking", new TableInfo.Column("ranking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("share_action", new TableInfo.Column("share_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("listens", new TableInfo.Column("listens", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("no_of_likes", new TableInfo.Column("no_of_likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("no_of_shares", new TableInfo.Column("no_of_shares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("Main", new TableInfo.Column("Main", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("Listing", new TableInfo.Column("Listing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("AlbumId", new TableInfo.Column("AlbumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTrack.put("AlbumName", new TableInfo.Column("AlbumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteTrack = new TableInfo("favourite_track", _columnsFavouriteTrack, _foreignKeysFavouriteTrack, _indicesFavouriteTrack);
        final TableInfo _existingFavouriteTrack = TableInfo.read(_db, "favourite_track");
        if (! _infoFavouriteTrack.equals(_existingFavouriteTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_track(com.mivavia.koyeel.database.TrackFavouriteDB).\n"
                  + " Expected:\n" + _infoFavouriteTrack + "\n"
                  + " Found:\n" + _existingFavouriteTrack);
        }
        // favourite_artist and favourite_album (below) expect the same five columns, each checked
        // under its own table name and entity class.
        final HashMap<String, TableInfo.Column> _columnsFavouriteArtist = new HashMap<String, TableInfo.Column>(5);
        _columnsFavouriteArtist.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteArtist.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteArtist.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteArtist.put("sectionTypeName", new TableInfo.Column("sectionTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteArtist.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteArtist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteArtist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteArtist = new TableInfo("favourite_artist", _columnsFavouriteArtist, _foreignKeysFavouriteArtist, _indicesFavouriteArtist);
        final TableInfo _existingFavouriteArtist = TableInfo.read(_db, "favourite_artist");
        if (! _infoFavouriteArtist.equals(_existingFavouriteArtist)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_artist(com.mivavia.koyeel.database.ArtistFavouriteDB).\n"
                  + " Expected:\n" + _infoFavouriteArtist + "\n"
                  + " Found:\n" + _existingFavouriteArtist);
        }
        final HashMap<String, TableInfo.Column> _columnsFavouriteAlbum = new HashMap<String, TableInfo.Column>(5);
        _columnsFavouriteAlbum.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteAlbum.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteAlbum.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteAlbum.put("sectionTypeName", new TableInfo.Column("sectionTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteAlbum.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteAlbum = new TableInfo("favourite_album", _columnsFavouriteAlbum, _foreignKeysFavouriteAlbum, _indicesFavouriteAlbum);
        final TableInfo _existingFavouriteAlbum = TableInfo.read(_db, "favourite_album");
        if (! _infoFavouriteAlbum.equals(_existingFavouriteAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_album(com.mivavia.koyeel.database.AlbumsFavouriteDB).\n"
                  + " Expected:\n" + _infoFavouriteAlbum + "\n"
                  + " Found:\n" + _existingFavouriteAlbum);
        }
        // playlist_track expects 19 columns: tagName is included, and userId and artistName are
        // not.
        final HashMap<String, TableInfo.Column> _columnsPlaylistTrack = new HashMap<String, TableInfo.Column>(19);
        _columnsPlaylistTrack.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("song_writer", new TableInfo.Column("song_writer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("song_lyrics", new TableInfo.Column("song_lyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("ranking", new TableInfo.Column("ranking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("share_action", new TableInfo.Column("share_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("listens", new TableInfo.Column("listens", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("no_of_likes", new TableInfo.Column("no_of_likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("no_of_shares", new TableInfo.Column("no_of_shares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("Main", new TableInfo.Column("Main", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("Listing", new TableInfo.Column("Listing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("AlbumId", new TableInfo.Column("AlbumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTrack.put("AlbumName", new TableInfo.Column("AlbumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistTrack = new TableInfo("playlist_track", _columnsPlaylistTrack, _foreignKeysPlaylistTrack, _indicesPlaylistTrack);
        final TableInfo _existingPlaylistTrack = TableInfo.read(_db, "playlist_track");
        if (! _infoPlaylistTrack.equals(_existingPlaylistTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_track(com.mivavia.koyeel.database.TrackPlayListDB).\n"
                  + " Expected:\n" + _infoPlaylistTrack + "\n"
                  + " Found:\n" + _existingPlaylistTrack);
        }
        // download_track expects the same 21 names as history_track; the insertion order here does
        // not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsDownloadTrack = new HashMap<String, TableInfo.Column>(21);
        _columnsDownloadTrack.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("song_writer", new TableInfo.Column("song_writer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("song_lyrics", new TableInfo.Column("song_lyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("ranking", new TableInfo.Column("ranking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("share_action", new TableInfo.Column("share_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("listens", new TableInfo.Column("listens", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("no_of_likes", new TableInfo.Column("no_of_likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("no_of_shares", new TableInfo.Column("no_of_shares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("call_action", new TableInfo.Column("call_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("Main", new TableInfo.Column("Main", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("Listing", new TableInfo.Column("Listing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("AlbumId", new TableInfo.Column("AlbumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTrack.put("AlbumName", new TableInfo.Column("AlbumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadTrack = new TableInfo("download_track", _columnsDownloadTrack, _foreignKeysDownloadTrack, _indicesDownloadTrack);
        final TableInfo _existingDownloadTrack = TableInfo.read(_db, "download_track");
        if (! _infoDownloadTrack.equals(_existingDownloadTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "download_track(com.mivavia.koyeel.database.TrackDownloadDB).\n"
                  + " Expected:\n" + _infoDownloadTrack + "\n"
                  + " Found:\n" + _existingDownloadTrack);
        }
        // like_data expects five columns, keyed by id alone.
        final HashMap<String, TableInfo.Column> _columnsLikeData = new HashMap<String, TableInfo.Column>(5);
        _columnsLikeData.put("track_id", new TableInfo.Column("track_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeData.put("like_status", new TableInfo.Column("like_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeData.put("like_type", new TableInfo.Column("like_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeData.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true only here, matching the NOT NULL in this table's CREATE statement; if
        // only one side changes, like_data fails validation.
        _columnsLikeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikeData = new TableInfo("like_data", _columnsLikeData, _foreignKeysLikeData, _indicesLikeData);
        final TableInfo _existingLikeData = TableInfo.read(_db, "like_data");
        if (! _infoLikeData.equals(_existingLikeData)) {
          return new RoomOpenHelper.ValidationResult(false, "like_data(com.mivavia.koyeel.database.TrackLikeDB).\n"
                  + " Expected:\n" + _infoLikeData + "\n"
                  + " Found:\n" + _existingLikeData);
        }
        // Reached only when all seven tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eac2407a9de305fcf13c43ba32a6e95b", "eac2407a9de305fcf13c43ba32a6e95b");
    // Puts the callback into a configuration carrying the database file name from Room's builder;
    // a null name gives an in-memory database. The two equal strings passed to RoomOpenHelper
    // above are the identity hash and the legacy hash, and a file whose room_master_table holds
    // neither is refused on open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from Room's builder (the framework SQLite helper by default). Room keeps
    // the returned helper and opens every connection through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the seven tables whose writes notify observers, such as LiveData queries on these
  // DAOs. The empty maps mean there are no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_track","favourite_track","favourite_artist","favourite_album","playlist_track","download_track","like_data");
  }

  // Deletes every row from the seven tables while keeping the schema and the room_master_table
  // row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, the checkpoint and VACUUM can be slow.
    super.assertNotMainThread();
    // Opens the writable file through Room's open helper, which creates or migrates it first if
    // this is the first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the seven deletes all-or-nothing: if any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls them all back.
      super.beginTransaction();
      // DELETE keeps each table's AUTOINCREMENT counter, so new ids continue after the highest id
      // ever used. For example, a table whose last row had id 57 gives the next row 58 even after
      // being cleared.
      _db.execSQL("DELETE FROM `history_track`");
      _db.execSQL("DELETE FROM `favourite_track`");
      _db.execSQL("DELETE FROM `favourite_artist`");
      _db.execSQL("DELETE FROM `favourite_album`");
      _db.execSQL("DELETE FROM `playlist_track`");
      _db.execSQL("DELETE FROM `download_track`");
      _db.execSQL("DELETE FROM `like_data`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete threw, so the transaction opened above is always closed.
      super.endTransaction();
      // After the transaction has ended, a full checkpoint copies the write-ahead log into the
      // main file whether or not the deletes committed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when the caller holds an outer transaction
      // the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type-converter classes each DAO needs, so that Room can check they were
  // supplied to the builder. DaoAccess gets an empty list directly; the other six ask their
  // implementation classes.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrackHistory.class, TrackHistory_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackFavourite.class, TrackFavourite_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArtistFavourite.class, ArtistFavourite_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlbumsFavourite.class, AlbumsFavourite_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackPlayList.class, TrackPlayList_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackDownload.class, TrackDownload_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoAccess.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Uses double-checked locking. The first caller builds TrackHistory_Impl while holding the lock
  // on this database, a racing caller finds the field already set inside the lock, and later calls
  // return the volatile field without locking. Every caller gets the same instance.
  @Override
  public TrackHistory trackHistory() {
    if (_trackHistory != null) {
      return _trackHistory;
    } else {
      synchronized(this) {
        if(_trackHistory == null) {
          _trackHistory = new TrackHistory_Impl(this);
        }
        return _trackHistory;
      }
    }
  }

  // Same lazy single instance as trackHistory(), for TrackFavourite. All seven getters lock on the
  // same object, so the first creations of different DAOs wait for one another.
  @Override
  public TrackFavourite trackFavourite() {
    if (_trackFavourite != null) {
      return _trackFavourite;
    } else {
      synchronized(this) {
        if(_trackFavourite == null) {
          _trackFavourite = new TrackFavourite_Impl(this);
        }
        return _trackFavourite;
      }
    }
  }

  // Same pattern; builds ArtistFavourite_Impl with this database on the first call only.
  @Override
  public ArtistFavourite artistFavourite() {
    if (_artistFavourite != null) {
      return _artistFavourite;
    } else {
      synchronized(this) {
        if(_artistFavourite == null) {
          _artistFavourite = new ArtistFavourite_Impl(this);
        }
        return _artistFavourite;
      }
    }
  }

  // Same pattern; builds AlbumsFavourite_Impl with this database on the first call only.
  @Override
  public AlbumsFavourite albumsFavourite() {
    if (_albumsFavourite != null) {
      return _albumsFavourite;
    } else {
      synchronized(this) {
        if(_albumsFavourite == null) {
          _albumsFavourite = new AlbumsFavourite_Impl(this);
        }
        return _albumsFavourite;
      }
    }
  }

  // Same pattern; builds TrackPlayList_Impl with this database on the first call only.
  @Override
  public TrackPlayList trackPlayList() {
    if (_trackPlayList != null) {
      return _trackPlayList;
    } else {
      synchronized(this) {
        if(_trackPlayList == null) {
          _trackPlayList = new TrackPlayList_Impl(this);
        }
        return _trackPlayList;
      }
    }
  }

  // Same pattern; builds TrackDownload_Impl with this database on the first call only.
  @Override
  public TrackDownload trackDownload() {
    if (_trackDownload != null) {
      return _trackDownload;
    } else {
      synchronized(this) {
        if(_trackDownload == null) {
          _trackDownload = new TrackDownload_Impl(this);
        }
        return _trackDownload;
      }
    }
  }

  // Same pattern; builds DaoAccess_Impl with this database on the first call only.
  @Override
  public DaoAccess daoAccess() {
    if (_daoAccess != null) {
      return _daoAccess;
    } else {
      synchronized(this) {
        if(_daoAccess == null) {
          _daoAccess = new DaoAccess_Impl(this);
        }
        return _daoAccess;
      }
    }
  }
}
