/*
 * Keeps a history of played tracks in the `history_track` SQLite table through Room and reads it
 * back as TrackHistoryDB objects. The constructor builds one insert adapter, one update adapter
 * and three reusable delete statements, all tied to the same RoomDatabase. Each write method
 * checks that it is not inside a suspending transaction, runs its statement inside a transaction,
 * and commits only if nothing threw. Two nested objects are flattened into columns: Thumbnail__1
 * into Main and Listing, and Album into AlbumId and AlbumName. Reads come either as an observable
 * LiveData list or as a blocking list, both newest creation_date first, and both rebuild rows with
 * the same column mapping.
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

import com.mivavia.koyeel.database.TrackHistoryDB;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Album;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Thumbnail__1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor, so an instance holds no per-call state.
 * Calls share the statements through Room's acquire and release.
 */
public final class TrackHistory_Impl implements TrackHistory {
  /**
   * The database that every statement, transaction and LiveData in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole TrackHistoryDB as one row, binding 21 columns in the order listed in its INSERT
   * query.
   */
  private final EntityInsertionAdapter<TrackHistoryDB> __insertionAdapterOfTrackHistoryDB;

  /**
   * Rewrites every column of an existing row and finds that row by id. It binds 22 parameters, the
   * last being the id for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<TrackHistoryDB> __updateAdapterOfTrackHistoryDB;

  /**
   * Trims the table to the newest creation_date values; used by deleteTrackHistory().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackHistory;

  /**
   * Empties the table; used by deleteTrackHistoryAll().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackHistoryAll;

  /**
   * Deletes a single row by id; used by deleteTrackHistory(String). It is the only one of the
   * three delete statements that takes a parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackHistory_1;

  /**
   * Only builds the statement holders here. Room compiles each SQL string when its statement is
   * first acquired.
   */
  public TrackHistory_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackHistoryDB = new EntityInsertionAdapter<TrackHistoryDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with an existing key replaces the old row
        // instead of throwing. Inserting a track whose key is already stored therefore overwrites
        // that row.
        return "INSERT OR REPLACE INTO `history_track` (`id`,`creation_date`,`name`,`userId`,`mood`,`type`,`song_writer`,`url`,`duration`,`song_lyrics`,`ranking`,`share_action`,`listens`,`no_of_likes`,`no_of_shares`,`artistName`,`call_action`,`Main`,`Listing`,`AlbumId`,`AlbumName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order in createQuery above. Moving a column
      // there needs the same move here and in the update adapter. Each field is null-checked so
      // that a null becomes SQL NULL rather than a failure from unboxing or from bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, TrackHistoryDB value) {
        // Integer fields are widened by bindLong; for example, an id of 42 is bound as 42L.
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
        if (value.getCallAction() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCallAction());
        }
        // A null thumbnail still binds both of its columns as NULL, so all 21 placeholders are set
        // on every call.
        final Thumbnail__1 object = value.getThumbnail();
        if (object != null) {
          if (object.getMain() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, object.getMain());
          }
          if (object.getListing() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, object.getListing());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Album is flattened the same way: its id goes to AlbumId as a long and its name to
        // AlbumName. Only these two album fields are stored.
        final Album object_1 = value.getAlbum();
        if (object_1 != null) {
          if (object_1.getId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, object_1.getId());
          }
          if (object_1.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, object_1.getName());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Used through handle(), which binds one entity and executes the UPDATE. The count of changed
    // rows it returns is not used by updateTrack.
    this.__updateAdapterOfTrackHistoryDB = new EntityDeletionOrUpdateAdapter<TrackHistoryDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, leaving the rows
        // unchanged. The transaction in updateTrack then ends without being marked successful.
        // Placeholder 1 sets id to the same value that placeholder 22 matches on, so a row's id
        // never changes.
        return "UPDATE OR ABORT `history_track` SET `id` = ?,`creation_date` = ?,`name` = ?,`userId` = ?,`mood` = ?,`type` = ?,`song_writer` = ?,`url` = ?,`duration` = ?,`song_lyrics` = ?,`ranking` = ?,`share_action` = ?,`listens` = ?,`no_of_likes` = ?,`no_of_shares` = ?,`artistName` = ?,`call_action` = ?,`Main` = ?,`Listing` = ?,`AlbumId` = ?,`AlbumName` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 21 are bound exactly as in the insert adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, TrackHistoryDB value) {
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
        if (value.getCallAction() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCallAction());
        }
        final Thumbnail__1 object = value.getThumbnail();
        if (object != null) {
          if (object.getMain() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, object.getMain());
          }
          if (object.getListing() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, object.getListing());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final Album object_1 = value.getAlbum();
        if (object_1 != null) {
          if (object_1.getId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, object_1.getId());
          }
          if (object_1.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, object_1.getName());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The id is bound a second time for the WHERE clause. A null id binds NULL, and `id =
        // NULL` is never true in SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteTrackHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps every row whose creation_date is among the 20 largest values and deletes the rest.
        // With 25 rows of distinct dates, the 5 smallest go; with 12 rows, nothing is deleted. The
        // dates are stored as strings, so "newest" holds only if those strings sort in time order.
        // A date shared by several rows takes one LIMIT slot per row, but every row carrying a
        // kept date survives, so a tie at 20th place can leave more than 20 rows. A row with a
        // NULL creation_date makes NOT IN yield NULL, so that row is never deleted here.
        final String _query = "DELETE FROM history_track where creation_date NOT IN (SELECT creation_date from history_track ORDER BY creation_date DESC LIMIT 20)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackHistoryAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it deletes every row.
        final String _query = "DELETE FROM history_track";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackHistory_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound by deleteTrackHistory(String) just before execution.
        final String _query = "DELETE FROM history_track where id = ? ";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite assigned to the written row, boxed into a Long.
   */
  @Override
  public Long insertTrack(final TrackHistoryDB trackHistoryDB) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    // Ending the transaction also lets Room's invalidation tracker see the change, so fetchAll
    // observers re-query after the insert.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared INSERT statement, binds this entity, executes it and
      // releases it.
      long _result = __insertionAdapterOfTrackHistoryDB.insertAndReturnId(trackHistoryDB);
      // endTransaction commits only after this call. If the insert throws, this line is skipped
      // and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is never left open on this
      // connection.
      __db.endTransaction();
    }
  }

  /**
   * Returns nothing, so a caller can't tell whether any row with this id existed.
   */
  @Override
  public void updateTrack(final TrackHistoryDB trackHistoryDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose id matches the entity. Zero matching rows is not treated as an
      // error.
      __updateAdapterOfTrackHistoryDB.handle(trackHistoryDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the 20-entry cap. insertTrack does not call it, so the cap holds only when callers run
   * this after inserting.
   */
  @Override
  public void deleteTrackHistory() {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, or a fresh one if the shared one is in
    // use. The release() in the finally block gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackHistory.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, whether or not the delete succeeded.
      __preparedStmtOfDeleteTrackHistory.release(_stmt);
    }
  }

  /**
   * Removes every history entry; once this commits, fetchAll observers receive an empty list.
   */
  @Override
  public void deleteTrackHistoryAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackHistoryAll.acquire();
    __db.beginTransaction();
    try {
      // Runs inside a transaction like the other writes, so observers are notified only after the
      // delete commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackHistoryAll.release(_stmt);
    }
  }

  /**
   * Deletes the entry whose id equals trackID. The parameter is a String, while ids are written
   * with bindLong.
   */
  @Override
  public void deleteTrackHistory(final String trackID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackHistory_1.acquire();
    // The query has exactly one placeholder, so only index 1 is bound.
    int _argIndex = 1;
    // A null trackID binds NULL, and `id = NULL` matches no row, so the call then deletes nothing.
    if (trackID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackHistory_1.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that runs the query off the caller's thread when it gains an active
   * observer, and again each time history_track changes. Each run delivers a newly built list.
   */
  @Override
  public LiveData<List<TrackHistoryDB>> fetchAll() {
    // Newest first, ordered by the stored creation_date strings.
    final String _sql = "SELECT * FROM history_track ORDER BY creation_date desc";
    // Acquired once per fetchAll call and reused by every re-run of the callable below. The 0
    // means the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the invalidation tracker watches for changes. The false means
    // each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"history_track"}, false, new Callable<List<TrackHistoryDB>>() {
      @Override
      public List<TrackHistoryDB> call() throws Exception {
        // The false leaves the cursor as returned instead of copying it, and the null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row. A
          // missing column throws here instead of reading the wrong data.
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
          final int _cursorIndexOfCallAction = CursorUtil.getColumnIndexOrThrow(_cursor, "call_action");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "Main");
          final int _cursorIndexOfListing = CursorUtil.getColumnIndexOrThrow(_cursor, "Listing");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumName");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<TrackHistoryDB> _result = new ArrayList<TrackHistoryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thumbnail__1 _tmpThumbnail;
            // The thumbnail is rebuilt only when at least one of Main and Listing is non-null. A
            // track saved with a Thumbnail__1 whose two fields are both null therefore comes back
            // with a null thumbnail, not an empty object.
            if (! (_cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfListing))) {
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
            } else {
              _tmpThumbnail = null;
            }
            final Album _tmpAlbum;
            // The album follows the same rule: if AlbumId and AlbumName are both NULL, the result
            // is a null Album, and otherwise a missing half stays null inside it.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
              _tmpAlbum = new Album();
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                // Read with getInt to match the Integer that was bound with bindLong on write.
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
            } else {
              _tmpAlbum = null;
            }
            final TrackHistoryDB _item;
            _item = new TrackHistoryDB();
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
              // Counts such as ranking, listens, likes and shares keep a NULL as null instead of
              // reading it as 0, so a missing count stays distinct from zero.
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
            final String _tmpCallAction;
            if (_cursor.isNull(_cursorIndexOfCallAction)) {
              _tmpCallAction = null;
            } else {
              _tmpCallAction = _cursor.getString(_cursorIndexOfCallAction);
            }
            _item.setCallAction(_tmpCallAction);
            // The nested objects built above are attached after all the flat columns are set.
            _item.setThumbnail(_tmpThumbnail);
            _item.setAlbum(_tmpAlbum);
            _result.add(_item);
          }
          // Each run returns a new list, so observers never see the previous one being changed.
          return _result;
        } finally {
          // Closed on every run, including when a column lookup throws. The statement itself stays
          // acquired for the next re-run.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, which follows once
      // the LiveData holding it becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of fetchAll, returning a snapshot rather than live updates. Room rejects
   * main-thread calls unless the database allows them.
   */
  @Override
  public List<TrackHistoryDB> fetchAllTracks() {
    // Same SQL and row mapping as fetchAll, but each call acquires and releases its own statement.
    final String _sql = "SELECT * FROM history_track ORDER BY creation_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the write methods: it throws if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and returns only once the cursor is ready.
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
      final int _cursorIndexOfCallAction = CursorUtil.getColumnIndexOrThrow(_cursor, "call_action");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "Main");
      final int _cursorIndexOfListing = CursorUtil.getColumnIndexOrThrow(_cursor, "Listing");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumName");
      // An empty table yields an empty list rather than null.
      final List<TrackHistoryDB> _result = new ArrayList<TrackHistoryDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Thumbnail__1 _tmpThumbnail;
        // Same nested-object rule as fetchAll: if both thumbnail columns are NULL, the thumbnail
        // is null, and the album check below works the same way.
        if (! (_cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfListing))) {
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
        } else {
          _tmpThumbnail = null;
        }
        final Album _tmpAlbum;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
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
        } else {
          _tmpAlbum = null;
        }
        final TrackHistoryDB _item;
        _item = new TrackHistoryDB();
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
        final String _tmpCallAction;
        if (_cursor.isNull(_cursorIndexOfCallAction)) {
          _tmpCallAction = null;
        } else {
          _tmpCallAction = _cursor.getString(_cursorIndexOfCallAction);
        }
        _item.setCallAction(_tmpCallAction);
        _item.setThumbnail(_tmpThumbnail);
        _item.setAlbum(_tmpAlbum);
        _result.add(_item);
      }
      // The list is a new ArrayList owned by the caller; later table changes don't alter it.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column is read and written directly as a string or an integer, so no type
   * converter classes are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
