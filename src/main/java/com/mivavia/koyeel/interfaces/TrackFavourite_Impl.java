/*
 * Keeps favourite tracks in the SQLite table favourite_track through Room, flattening each
 * TrackFavouriteDB and its nested thumbnail and album into twenty columns on write and rebuilding
 * the same object graph on read. Insert, update and the three deletes each run in their own
 * transaction on the RoomDatabase handed to the constructor. The three delete statements are
 * compiled once and borrowed per call through acquire and release. Reads come in two forms:
 * fetchAll returns LiveData that re-runs its query whenever the table changes, while
 * fetchFavouriteTrack queries once on the calling thread. Readers locate columns by name, but
 * writers bind by position, so the column lists in the SQL strings and the bind indices must stay
 * in step.
 */
package com.mivavia.koyeel.interfaces;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivavia.koyeel.database.TrackFavouriteDB;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Album;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Thumbnail__1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the TrackFavourite interface against a single table; every public method here
 * overrides one declared there, except the static converter list at the end.
 */
@SuppressWarnings("unchecked")
public final class TrackFavourite_Impl implements TrackFavourite {
  /**
   * Database that compiles every statement, opens the transaction around every write and supplies
   * the invalidation tracker that drives fetchAll's LiveData.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a track whose key matches an existing row swaps in the
   * new row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<TrackFavouriteDB> __insertionAdapterOfTrackFavouriteDB;

  /**
   * Uses UPDATE OR ABORT keyed on id; a constraint violation aborts the statement and the
   * exception ends the enclosing transaction without committing.
   */
  private final EntityDeletionOrUpdateAdapter<TrackFavouriteDB> __updateAdapterOfTrackFavouriteDB;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that is reused while free; every
   * acquire must be matched by a release, which the delete methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackFavourite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackFavourites;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrackFavourites;

  /**
   * Only records the SQL and binding rules for each statement; nothing touches the database until
   * a DAO method runs.
   */
  public TrackFavourite_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackFavouriteDB = new EntityInsertionAdapter<TrackFavouriteDB>(__db) {
      @Override
      public String createQuery() {
        // The twenty placeholders map in order to bind positions 1 to 20: the track's own fields
        // fill 1 to 16, the thumbnail fills Main and Listing at 17 and 18, and the album fills
        // AlbumId and AlbumName at 19 and 20.
        return "INSERT OR REPLACE INTO `favourite_track` (`id`,`creation_date`,`name`,`userId`,`mood`,`type`,`song_writer`,`url`,`duration`,`song_lyrics`,`ranking`,`share_action`,`listens`,`no_of_likes`,`no_of_shares`,`artistName`,`Main`,`Listing`,`AlbumId`,`AlbumName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the insert statement; each nullable getter becomes SQL NULL when
      // null, and Integer fields are unboxed and widened to long for bindLong, so for example a
      // ranking of 7 is bound as 7L.
      @Override
      public void bind(SupportSQLiteStatement stmt, TrackFavouriteDB value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateTime());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getMood() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMood());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getSongWriter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSongWriter());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        if (value.getSongLyrics() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSongLyrics());
        }
        if (value.getRanking() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRanking());
        }
        if (value.getShareAction() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShareAction());
        }
        if (value.getListens() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getListens());
        }
        if (value.getNoOfLikes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNoOfLikes());
        }
        if (value.getNoOfShares() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNoOfShares());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArtistName());
        }
        // A missing thumbnail is stored as two NULL columns, exactly like a thumbnail whose main
        // and listing are both null; on read, both cases come back as a null thumbnail.
        final Thumbnail__1 _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.getMain() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpThumbnail.getMain());
          }
          if (_tmpThumbnail.getListing() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpThumbnail.getListing());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Album follows the same rule as the thumbnail: a null album and an album with a null id
        // and a null name both end up as NULL in AlbumId and AlbumName, and both read back as a
        // null album.
        final Album _tmpAlbum = value.getAlbum();
        if (_tmpAlbum != null) {
          if (_tmpAlbum.getId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpAlbum.getId());
          }
          if (_tmpAlbum.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAlbum.getName());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    this.__updateAdapterOfTrackFavouriteDB = new EntityDeletionOrUpdateAdapter<TrackFavouriteDB>(__db) {
      @Override
      public String createQuery() {
        // Has twenty-one placeholders: the same twenty columns as the insert in the same order,
        // plus the id in the WHERE clause at position 21.
        return "UPDATE OR ABORT `favourite_track` SET `id` = ?,`creation_date` = ?,`name` = ?,`userId` = ?,`mood` = ?,`type` = ?,`song_writer` = ?,`url` = ?,`duration` = ?,`song_lyrics` = ?,`ranking` = ?,`share_action` = ?,`listens` = ?,`no_of_likes` = ?,`no_of_shares` = ?,`artistName` = ?,`Main` = ?,`Listing` = ?,`AlbumId` = ?,`AlbumName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackFavouriteDB value) {
        // Positions 1 to 20 are bound exactly as in the insertion adapter, so a change to one bind
        // method must be mirrored in the other.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateTime());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getMood() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMood());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getSongWriter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSongWriter());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        if (value.getSongLyrics() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSongLyrics());
        }
        if (value.getRanking() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRanking());
        }
        if (value.getShareAction() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShareAction());
        }
        if (value.getListens() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getListens());
        }
        if (value.getNoOfLikes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNoOfLikes());
        }
        if (value.getNoOfShares() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNoOfShares());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArtistName());
        }
        final Thumbnail__1 _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.getMain() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpThumbnail.getMain());
          }
          if (_tmpThumbnail.getListing() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpThumbnail.getListing());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final Album _tmpAlbum = value.getAlbum();
        if (_tmpAlbum != null) {
          if (_tmpAlbum.getId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpAlbum.getId());
          }
          if (_tmpAlbum.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAlbum.getName());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // The WHERE id comes from the same entity as the SET id, so an update never moves a row to
        // a new id. A null id binds NULL, and because id = NULL is never true in SQL, no row is
        // touched.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId());
        }
      }
    };
    // Deletes the single row whose id equals the bound argument; deleteTrackFavourite(String)
    // binds the argument as text.
    this.__preparedStmtOfDeleteTrackFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favourite_track where id = ? ";
        return _query;
      }
    };
    // Rows are kept or removed by comparing creation_date values, not ids, so any row sharing a
    // date with one of the twenty newest survives too. For example, 25 rows where the 20th and
    // 21st newest share one date leave 21 rows. Dates sort as stored values, so "newest" follows
    // their text order. A row with a NULL creation_date is not removed while the subquery returns
    // rows, because NULL NOT IN a non-empty list is not true.
    this.__preparedStmtOfDeleteTrackFavourites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the 20 most recent favourites
        final String _query = "DELETE FROM favourite_track where creation_date NOT IN (SELECT creation_date from favourite_track ORDER BY creation_date DESC LIMIT 20)";
        return _query;
      }
    };
    // Clears the whole table with no WHERE clause; observers of fetchAll then receive an empty
    // list.
    this.__preparedStmtOfDeleteAllTrackFavourites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favourite_track";
        return _query;
      }
    };
  }

  /**
   * Returns the row id reported by insertAndReturnId. The transaction commits only if
   * setTransactionSuccessful is reached; if the insert throws, endTransaction rolls back and the
   * exception reaches the caller. With REPLACE, the conflicting row is removed and the new row
   * inserted in the same statement.
   */
  @Override
  public Long insertTrack(final TrackFavouriteDB trackFavouriteDB) {
    // Fails fast if the calling thread is inside a transaction opened by a suspending Room block,
    // where a blocking transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfTrackFavouriteDB.insertAndReturnId(trackFavouriteDB);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds the entity and runs the UPDATE; the number of affected rows is not returned, so
   * updating a track that is not stored completes without error and changes nothing.
   */
  @Override
  public void updateTrack(final TrackFavouriteDB trackFavouriteDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrackFavouriteDB.handle(trackFavouriteDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts and released after it ends, inside
   * finally, so it returns to the shared slot even if the delete throws. A null trackID binds
   * NULL, which matches no row.
   */
  @Override
  public void deleteTrackFavourite(final String trackID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackFavourite.acquire();
    int _argIndex = 1;
    if (trackID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackID);
    }
    // The delete runs inside a transaction so that its commit notifies the invalidation tracker
    // and fetchAll observers see the shorter list.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackFavourite.release(_stmt);
    }
  }

  /**
   * Trims the table with the shared statement built at 297; the same acquire, transaction and
   * release order as the single-row delete keeps the compiled statement reusable.
   */
  @Override
  public void deleteTrackFavourite() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackFavourites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackFavourites.release(_stmt);
    }
  }

  /**
   * Removes every favourite in one statement inside a transaction; calling it on an empty table
   * changes nothing and raises no error.
   */
  @Override
  public void deleteTrackFavouriteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrackFavourites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTrackFavourites.release(_stmt);
    }
  }

  /**
   * The query object is acquired once and reused for every re-run of the callable, so it stays
   * alive as long as the LiveData does. It is returned to Room's pool only in the callable's
   * finalize. The callable runs when the LiveData is observed and again after each commit that
   * touches favourite_track, for example after insertTrack or any of the deletes.
   */
  @Override
  public LiveData<List<TrackFavouriteDB>> fetchAll() {
    final String _sql = "SELECT * FROM favourite_track ORDER BY creation_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which table changes trigger a re-query;
    // false means the callable does not open its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_track"}, false, new Callable<List<TrackFavouriteDB>>() {
      @Override
      public List<TrackFavouriteDB> call() throws Exception {
        // Passing false skips copying the cursor into memory, and null means the query cannot be
        // cancelled; the cursor is read straight from the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, so SELECT * works regardless of
          // column order; a renamed or missing column makes the lookup fail before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSongWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "song_writer");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSongLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "song_lyrics");
          final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
          final int _cursorIndexOfShareAction = CursorUtil.getColumnIndexOrThrow(_cursor, "share_action");
          final int _cursorIndexOfListens = CursorUtil.getColumnIndexOrThrow(_cursor, "listens");
          final int _cursorIndexOfNoOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_likes");
          final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_shares");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "Main");
          final int _cursorIndexOfListing = CursorUtil.getColumnIndexOrThrow(_cursor, "Listing");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumName");
          // Sizing the list to the row count up front avoids regrowing it while rows are appended.
          final List<TrackFavouriteDB> _result = new ArrayList<TrackFavouriteDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thumbnail__1 _tmpThumbnail;
            // A thumbnail object is created only when at least one of Main or Listing is non-NULL;
            // otherwise the track gets a null thumbnail, matching how the writers store a null
            // thumbnail.
            if (_cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfListing)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = new Thumbnail__1();
              final String _tmpMain;
              if (_cursor.isNull(_cursorIndexOfMain)) {
                _tmpMain = null;
              } else {
                _tmpMain = _cursor.getString(_cursorIndexOfMain);
              }
              _tmpThumbnail.setMain(_tmpMain);
              final String _tmpListing;
              if (_cursor.isNull(_cursorIndexOfListing)) {
                _tmpListing = null;
              } else {
                _tmpListing = _cursor.getString(_cursorIndexOfListing);
              }
              _tmpThumbnail.setListing(_tmpListing);
            }
            final Album _tmpAlbum;
            // Same rule for the album: a row with both AlbumId and AlbumName NULL yields a null
            // album, while a row with only a name gives an Album whose id is null.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpAlbum = null;
            } else {
              _tmpAlbum = new Album();
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId_1);
              }
              _tmpAlbum.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName_1);
              }
              _tmpAlbum.setName(_tmpName);
            }
            // The entity is built with its no-argument constructor and filled through setters, so
            // TrackFavouriteDB must keep both for this mapping to compile.
            final TrackFavouriteDB _item = new TrackFavouriteDB();
            final Integer _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              // Integer columns are read with getInt and boxed; the isNull check before each read
              // is what lets a NULL column become a Java null rather than 0.
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            _item.setDateTime(_tmpDateTime);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName_1);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpMood;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmpMood = null;
            } else {
              _tmpMood = _cursor.getString(_cursorIndexOfMood);
            }
            _item.setMood(_tmpMood);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSongWriter;
            if (_cursor.isNull(_cursorIndexOfSongWriter)) {
              _tmpSongWriter = null;
            } else {
              _tmpSongWriter = _cursor.getString(_cursorIndexOfSongWriter);
            }
            _item.setSongWriter(_tmpSongWriter);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpSongLyrics;
            if (_cursor.isNull(_cursorIndexOfSongLyrics)) {
              _tmpSongLyrics = null;
            } else {
              _tmpSongLyrics = _cursor.getString(_cursorIndexOfSongLyrics);
            }
            _item.setSongLyrics(_tmpSongLyrics);
            final Integer _tmpRanking;
            if (_cursor.isNull(_cursorIndexOfRanking)) {
              _tmpRanking = null;
            } else {
              _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
            }
            _item.setRanking(_tmpRanking);
            final String _tmpShareAction;
            if (_cursor.isNull(_cursorIndexOfShareAction)) {
              _tmpShareAction = null;
            } else {
              _tmpShareAction = _cursor.getString(_cursorIndexOfShareAction);
            }
            _item.setShareAction(_tmpShareAction);
            final Integer _tmpListens;
            if (_cursor.isNull(_cursorIndexOfListens)) {
              _tmpListens = null;
            } else {
              _tmpListens = _cursor.getInt(_cursorIndexOfListens);
            }
            _item.setListens(_tmpListens);
            final Integer _tmpNoOfLikes;
            if (_cursor.isNull(_cursorIndexOfNoOfLikes)) {
              _tmpNoOfLikes = null;
            } else {
              _tmpNoOfLikes = _cursor.getInt(_cursorIndexOfNoOfLikes);
            }
            _item.setNoOfLikes(_tmpNoOfLikes);
            final Integer _tmpNoOfShares;
            if (_cursor.isNull(_cursorIndexOfNoOfShares)) {
              _tmpNoOfShares = null;
            } else {
              _tmpNoOfShares = _cursor.getInt(_cursorIndexOfNoOfShares);
            }
            _item.setNoOfShares(_tmpNoOfShares);
            final String _tmpArtistName;
            if (_cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpArtistName = null;
            } else {
              _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            }
            _item.setArtistName(_tmpArtistName);
            // Thumbnail and album are assembled before the item, from the same row, and attached
            // last; each item owns fresh Thumbnail__1 and Album instances, so no nested objects
            // are shared between rows.
            _item.setThumbnail(_tmpThumbnail);
            _item.setAlbum(_tmpAlbum);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must survive for later re-runs and is
          // released in finalize instead.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a one-time snapshot, newest creation_date first, and blocks the caller until every row
   * is mapped; later changes to the table are not reflected in the returned list.
   */
  @Override
  public List<TrackFavouriteDB> fetchFavouriteTrack() {
    final String _sql = "SELECT * FROM favourite_track ORDER BY creation_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike fetchAll, this runs the query immediately on the calling thread, so the
    // suspending-transaction check applies here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSongWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "song_writer");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSongLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "song_lyrics");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfShareAction = CursorUtil.getColumnIndexOrThrow(_cursor, "share_action");
      final int _cursorIndexOfListens = CursorUtil.getColumnIndexOrThrow(_cursor, "listens");
      final int _cursorIndexOfNoOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_likes");
      final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_shares");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "Main");
      final int _cursorIndexOfListing = CursorUtil.getColumnIndexOrThrow(_cursor, "Listing");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumName");
      // Row mapping here matches fetchAll line for line, including the rules that null thumbnails
      // and null albums come back when both of their columns are NULL; keep the two readers in
      // step when the entity changes.
      final List<TrackFavouriteDB> _result = new ArrayList<TrackFavouriteDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Thumbnail__1 _tmpThumbnail;
        // A thumbnail is rebuilt only if Main or Listing holds a value, so a stored track with
        // neither gets a null thumbnail.
        if (_cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfListing)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = new Thumbnail__1();
          final String _tmpMain;
          if (_cursor.isNull(_cursorIndexOfMain)) {
            _tmpMain = null;
          } else {
            _tmpMain = _cursor.getString(_cursorIndexOfMain);
          }
          _tmpThumbnail.setMain(_tmpMain);
          final String _tmpListing;
          if (_cursor.isNull(_cursorIndexOfListing)) {
            _tmpListing = null;
          } else {
            _tmpListing = _cursor.getString(_cursorIndexOfListing);
          }
          _tmpThumbnail.setListing(_tmpListing);
        }
        final Album _tmpAlbum;
        // An album is rebuilt only if AlbumId or AlbumName holds a value; otherwise the track's
        // album stays null.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = new Album();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpAlbum.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpAlbum.setName(_tmpName);
        }
        final TrackFavouriteDB _item = new TrackFavouriteDB();
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_1);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _item.setDateTime(_tmpDateTime);
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName_1);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpMood;
        if (_cursor.isNull(_cursorIndexOfMood)) {
          _tmpMood = null;
        } else {
          _tmpMood = _cursor.getString(_cursorIndexOfMood);
        }
        _item.setMood(_tmpMood);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpSongWriter;
        if (_cursor.isNull(_cursorIndexOfSongWriter)) {
          _tmpSongWriter = null;
        } else {
          _tmpSongWriter = _cursor.getString(_cursorIndexOfSongWriter);
        }
        _item.setSongWriter(_tmpSongWriter);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpSongLyrics;
        if (_cursor.isNull(_cursorIndexOfSongLyrics)) {
          _tmpSongLyrics = null;
        } else {
          _tmpSongLyrics = _cursor.getString(_cursorIndexOfSongLyrics);
        }
        _item.setSongLyrics(_tmpSongLyrics);
        final Integer _tmpRanking;
        if (_cursor.isNull(_cursorIndexOfRanking)) {
          _tmpRanking = null;
        } else {
          _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        }
        _item.setRanking(_tmpRanking);
        final String _tmpShareAction;
        if (_cursor.isNull(_cursorIndexOfShareAction)) {
          _tmpShareAction = null;
        } else {
          _tmpShareAction = _cursor.getString(_cursorIndexOfShareAction);
        }
        _item.setShareAction(_tmpShareAction);
        final Integer _tmpListens;
        if (_cursor.isNull(_cursorIndexOfListens)) {
          _tmpListens = null;
        } else {
          _tmpListens = _cursor.getInt(_cursorIndexOfListens);
        }
        _item.setListens(_tmpListens);
        final Integer _tmpNoOfLikes;
        if (_cursor.isNull(_cursorIndexOfNoOfLikes)) {
          _tmpNoOfLikes = null;
        } else {
          _tmpNoOfLikes = _cursor.getInt(_cursorIndexOfNoOfLikes);
        }
        _item.setNoOfLikes(_tmpNoOfLikes);
        final Integer _tmpNoOfShares;
        if (_cursor.isNull(_cursorIndexOfNoOfShares)) {
          _tmpNoOfShares = null;
        } else {
          _tmpNoOfShares = _cursor.getInt(_cursorIndexOfNoOfShares);
        }
        _item.setNoOfShares(_tmpNoOfShares);
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        _item.setArtistName(_tmpArtistName);
        _item.setThumbnail(_tmpThumbnail);
        _item.setAlbum(_tmpAlbum);
        _result.add(_item);
      }
      // An empty table returns an empty list, not null, because the list is created before the
      // loop.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen in finally, so
      // an exception during mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a String or Integer field and no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
