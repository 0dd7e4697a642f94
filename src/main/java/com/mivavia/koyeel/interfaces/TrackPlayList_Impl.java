/*
 * Stores and reads TrackPlayListDB entities in the playlist_track table through Room. An
 * insert-or-replace adapter and an update adapter bind nineteen columns from each entity. Three
 * shared delete statements remove one id, trim the table to the newest creation_date values, or
 * empty it. Two readers turn cursor rows back into entities, newest first. Every member uses the
 * RoomDatabase given to the constructor, and each write checks for a suspending transaction and
 * then runs inside its own transaction. Nested Thumbnail__1 and Album values are flattened into
 * the Main, Listing, AlbumId and AlbumName columns on write and rebuilt from them on read.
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

import com.mivavia.koyeel.database.TrackPlayListDB;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Album;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Thumbnail__1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TrackPlayList against one RoomDatabase. Every adapter and statement it holds is
 * created once in the constructor and reused by each call, so instances carry no per-call state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackPlayList_Impl implements TrackPlayList {
  // Database that every adapter, statement and query here is bound to. It also supplies the
  // transactions and the invalidation tracker used by fetchAll.
  private final RoomDatabase __db;

  // Used only by insertTrack. Its SQL text and its bind order must stay in step, because
  // placeholders are filled by position.
  private final EntityInsertionAdapter<TrackPlayListDB> __insertionAdapterOfTrackPlayListDB;

  // Used only by updatePlayListTrack, which matches the target row by the entity's id.
  private final EntityDeletionOrUpdateAdapter<TrackPlayListDB> __updateAdapterOfTrackPlayListDB;

  // Reusable DELETE by id. deleteTrackPlayList(String) acquires it, binds it, executes it and
  // releases it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackPlayList;

  // Reusable trim statement for the no-argument deleteTrackPlayList.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackPlayList_1;

  // Reusable statement that removes every row, used by deletePlayListAll.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlayListAll;

  // Only wires each adapter and statement to the database. Each one supplies its SQL through
  // createQuery, and nothing runs against the table here.
  public TrackPlayList_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackPlayListDB = new EntityInsertionAdapter<TrackPlayListDB>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a key such as an existing id is replaced,
        // not rejected. Inserting the same id twice therefore leaves one row holding the later
        // values. The 19 placeholders are filled by bind below in exactly this column order.
        return "INSERT OR REPLACE INTO `playlist_track` (`id`,`creation_date`,`name`,`mood`,`type`,`song_writer`,`url`,`duration`,`song_lyrics`,`ranking`,`share_action`,`listens`,`no_of_likes`,`no_of_shares`,`tagName`,`Main`,`Listing`,`AlbumId`,`AlbumName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackPlayListDB value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // bindLong widens the boxed id, so id 7 is stored as the integer 7.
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
        if (value.getMood() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMood());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSongWriter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSongWriter());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        if (value.getSongLyrics() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSongLyrics());
        }
        if (value.getRanking() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRanking());
        }
        if (value.getShareAction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareAction());
        }
        if (value.getListens() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getListens());
        }
        if (value.getNoOfLikes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNoOfLikes());
        }
        if (value.getNoOfShares() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNoOfShares());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTagName());
        }
        // Thumbnail__1 is flattened into two columns. A null thumbnail writes NULL to both Main
        // and Listing, which reads back the same as a thumbnail whose two fields are both null.
        final Thumbnail__1 _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.getMain() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpThumbnail.getMain());
          }
          if (_tmpThumbnail.getListing() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpThumbnail.getListing());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Album is flattened into AlbumId and AlbumName in the same way, and a null album writes
        // NULL to both.
        final Album _tmpAlbum = value.getAlbum();
        if (_tmpAlbum != null) {
          if (_tmpAlbum.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpAlbum.getId());
          }
          if (_tmpAlbum.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAlbum.getName());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.__updateAdapterOfTrackPlayListDB = new EntityDeletionOrUpdateAdapter<TrackPlayListDB>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint clash instead of replacing another
        // row. The WHERE id = ? placeholder is the 20th, after the 19 SET values.
        return "UPDATE OR ABORT `playlist_track` SET `id` = ?,`creation_date` = ?,`name` = ?,`mood` = ?,`type` = ?,`song_writer` = ?,`url` = ?,`duration` = ?,`song_lyrics` = ?,`ranking` = ?,`share_action` = ?,`listens` = ?,`no_of_likes` = ?,`no_of_shares` = ?,`tagName` = ?,`Main` = ?,`Listing` = ?,`AlbumId` = ?,`AlbumName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackPlayListDB value) {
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
        if (value.getMood() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMood());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSongWriter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSongWriter());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        if (value.getSongLyrics() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSongLyrics());
        }
        if (value.getRanking() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRanking());
        }
        if (value.getShareAction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareAction());
        }
        if (value.getListens() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getListens());
        }
        if (value.getNoOfLikes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNoOfLikes());
        }
        if (value.getNoOfShares() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNoOfShares());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTagName());
        }
        final Thumbnail__1 _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.getMain() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpThumbnail.getMain());
          }
          if (_tmpThumbnail.getListing() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpThumbnail.getListing());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final Album _tmpAlbum = value.getAlbum();
        if (_tmpAlbum != null) {
          if (_tmpAlbum.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpAlbum.getId());
          }
          if (_tmpAlbum.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAlbum.getName());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Binds the WHERE key. If the id is null, id = NULL is never true in SQL, so the update
        // changes no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteTrackPlayList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose id equals the bound argument. With a null argument, id = NULL is
        // never true and nothing is removed.
        final String _query = "DELETE FROM playlist_track where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackPlayList_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only rows whose creation_date is among the first 20 values in descending order.
        // Because dates are bound as strings, that order is text order. With 25 rows of distinct,
        // non-null dates, the 20 largest stay and 5 are deleted; with 20 or fewer rows nothing is
        // deleted. Rows sharing a date that is in the top 20 all survive, so more than 20 rows can
        // remain.
        final String _query = "DELETE FROM playlist_track where creation_date NOT IN (SELECT creation_date from playlist_track ORDER BY creation_date DESC LIMIT 20)";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlayListAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row goes in one statement.
        final String _query = "DELETE FROM playlist_track";
        return _query;
      }
    };
  }

  // Writes one entity in its own transaction. It returns the row id SQLite assigned, which after a
  // replace is the id of the replacing row.
  @Override
  public Long insertTrack(final TrackPlayListDB trackPlayListDB) {
    // Room's guard against running this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfTrackPlayListDB.insertAndReturnId(trackPlayListDB);
      // Success is marked only after the insert returns. If the insert throws, endTransaction in
      // finally rolls it back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose id matches the entity. The affected-row count from handle is discarded,
  // so a missing row goes unreported.
  @Override
  public void updatePlayListTrack(final TrackPlayListDB trackPlayListDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint clash aborts the statement and throws here, so setTransactionSuccessful is
      // skipped and the transaction rolls back.
      __updateAdapterOfTrackPlayListDB.handle(trackPlayListDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one row by id with the shared statement. It acquires and binds the statement, runs it
  // inside a transaction, then releases it in finally so it is returned even when the delete
  // fails.
  @Override
  public void deleteTrackPlayList(final String trackID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackPlayList.acquire();
    // Binding positions start at 1, and this statement has a single placeholder.
    int _argIndex = 1;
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
      // Runs after endTransaction on every path, so a failed delete does not keep the shared
      // statement from later calls.
      __preparedStmtOfDeleteTrackPlayList.release(_stmt);
    }
  }

  // Trims the table by the rule at the trim query. There is no parameter because the limit of 20
  // is fixed in the SQL.
  @Override
  public void deleteTrackPlayList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackPlayList_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackPlayList_1.release(_stmt);
    }
  }

  // Empties playlist_track in one transaction. Active observers of fetchAll then receive an empty
  // list.
  @Override
  public void deletePlayListAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayListAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayListAll.release(_stmt);
    }
  }

  // Returns LiveData that reruns the query whenever Room's invalidation tracker reports a change
  // to playlist_track. Any write made through this class therefore delivers a fresh list to active
  // observers.
  @Override
  public LiveData<List<TrackPlayListDB>> fetchAll() {
    final String _sql = "SELECT * FROM playlist_track ORDER BY creation_date desc";
    // Acquired once and shared by every rerun of the callable below. The query takes no bind
    // arguments, hence the size 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means each rerun of the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlist_track"}, false, new Callable<List<TrackPlayListDB>>() {
      @Override
      public List<TrackPlayListDB> call() throws Exception {
        // Passing false and null asks for no copied cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is absent, for example after a schema change that drops one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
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
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "Main");
          final int _cursorIndexOfListing = CursorUtil.getColumnIndexOrThrow(_cursor, "Listing");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumName");
          // Sizes the list to the row count. Rows arrive in descending text order of
          // creation_date.
          final List<TrackPlayListDB> _result = new ArrayList<TrackPlayListDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thumbnail__1 _tmpThumbnail;
            // A Thumbnail__1 is built only when Main or Listing is non-null; if both are NULL the
            // thumbnail stays null. For example, Main NULL and Listing 'x' give a thumbnail whose
            // main is null and whose listing is 'x'.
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
            }  else  {
              _tmpThumbnail = null;
            }
            final Album _tmpAlbum;
            // Album follows the same rule: when AlbumId and AlbumName are both NULL, the album is
            // null.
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
            }  else  {
              _tmpAlbum = null;
            }
            final TrackPlayListDB _item;
            _item = new TrackPlayListDB();
            final Integer _tmpId_1;
            // Each column is checked with isNull first, because getInt and getString cannot signal
            // NULL for a boxed field. A NULL ranking, listens or count therefore stays null rather
            // than turning into a number.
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
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            _item.setTagName(_tmpTagName);
            // The nested objects built above are attached last, and either one may be null under
            // the rules stated where they are built.
            _item.setThumbnail(_tmpThumbnail);
            _item.setAlbum(_tmpAlbum);
            _result.add(_item);
          }
          // An empty table gives an empty list, not null.
          return _result;
        } finally {
          // Closes the cursor on every path, including a throw from getColumnIndexOrThrow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot read with the same order and mapping as fetchAll. It does not observe
  // later changes.
  @Override
  public List<TrackPlayListDB> fetchPlayListTrack() {
    final String _sql = "SELECT * FROM playlist_track ORDER BY creation_date desc";
    // Same SQL as fetchAll, but this statement is released in finally right after the single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and returns only after every row has been read into the list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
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
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "Main");
      final int _cursorIndexOfListing = CursorUtil.getColumnIndexOrThrow(_cursor, "Listing");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumName");
      final List<TrackPlayListDB> _result = new ArrayList<TrackPlayListDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Thumbnail__1 _tmpThumbnail;
        // Rebuilds thumbnail and album by the same both-NULL rule as fetchAll, so both readers
        // give equal entities for the same row.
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
        }  else  {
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
        }  else  {
          _tmpAlbum = null;
        }
        final TrackPlayListDB _item;
        _item = new TrackPlayListDB();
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
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _item.setTagName(_tmpTagName);
        _item.setThumbnail(_tmpThumbnail);
        _item.setAlbum(_tmpAlbum);
        _result.add(_item);
      }
      // Returns an empty list for an empty table.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this class needs. The list is empty because every column maps
  // directly to a String or Integer field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
