/*
 * Stores and reads downloaded-track rows in the `download_track` SQLite table through Room. The
 * constructor binds one insert adapter, one update adapter and three reusable delete statements to
 * the same RoomDatabase. Each write method checks the calling context, opens a transaction, runs
 * its statement, marks success and ends the transaction, so a failed write rolls back. fetchAll
 * returns LiveData that reruns its query whenever the table changes, and fetchDownloadedTrack runs
 * the same query once on the calling thread. The nested Thumbnail__1 and Album objects are
 * flattened into the Main/Listing and AlbumId/AlbumName columns on write and rebuilt from them on
 * read.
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

import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Album;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Thumbnail__1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDownload_Impl implements TrackDownload {
  // The single database handle behind every adapter, statement and transaction here; all writes
  // commit or roll back through it, and fetchAll's LiveData listens on its invalidation tracker.
  private final RoomDatabase __db;

  // Writes a whole TrackDownloadDB as one row; because the SQL uses INSERT OR REPLACE, a row that
  // clashes on a unique or primary key is deleted and the new one written instead of the insert
  // failing.
  private final EntityInsertionAdapter<TrackDownloadDB> __insertionAdapterOfTrackDownloadDB;

  // Rewrites every column of the row whose id matches the given object's id.
  private final EntityDeletionOrUpdateAdapter<TrackDownloadDB> __updateAdapterOfTrackDownloadDB;

  // Reusable statement that deletes one row by id; it must be acquired before use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackDownloaded;

  // Reusable statement that trims the table down to the rows with the newest creation_date values.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackDownload;

  // Reusable statement that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackDownloadAll;

  // Builds the adapters and statements once. Each takes the database so it can compile its SQL
  // against it when first used.
  public TrackDownload_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackDownloadDB = new EntityInsertionAdapter<TrackDownloadDB>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the binding order: placeholders 1 to 21 map to id through
        // AlbumName, and bind() below must use the same indices or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `download_track` (`id`,`creation_date`,`name`,`userId`,`artistName`,`mood`,`type`,`song_writer`,`url`,`duration`,`song_lyrics`,`ranking`,`share_action`,`listens`,`no_of_likes`,`no_of_shares`,`call_action`,`Main`,`Listing`,`AlbumId`,`AlbumName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDownloadDB value) {
        // Every nullable getter is tested first because unboxing a null for bindLong, or passing
        // null to bindString, would fail; a missing value is stored as SQL NULL instead.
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
        if (value.getArtistName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArtistName());
        }
        if (value.getMood() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMood());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getSongWriter() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSongWriter());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        if (value.getSongLyrics() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSongLyrics());
        }
        if (value.getRanking() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRanking());
        }
        if (value.getShareAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShareAction());
        }
        if (value.getListens() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getListens());
        }
        if (value.getNoOfLikes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNoOfLikes());
        }
        if (value.getNoOfShares() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getNoOfShares());
        }
        if (value.getCallAction() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCallAction());
        }
        // The thumbnail is flattened into Main (18) and Listing (19). A null thumbnail writes NULL
        // into both, and the readers treat both-NULL as "no thumbnail". For example, main "a" with
        // listing null stores 'a' and NULL and reads back as a thumbnail whose listing is null,
        // while a thumbnail with both fields null reads back as a null thumbnail rather than an
        // empty one.
        final Thumbnail__1 _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.getMain() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpThumbnail.getMain());
          }
          if (_tmpThumbnail.getListing() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpThumbnail.getListing());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The album is flattened the same way into AlbumId (20) and AlbumName (21), with a null
        // album writing NULL into both.
        final Album _tmpAlbum = value.getAlbum();
        if (_tmpAlbum != null) {
          if (_tmpAlbum.getId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpAlbum.getId());
          }
          if (_tmpAlbum.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAlbum.getName());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    this.__updateAdapterOfTrackDownloadDB = new EntityDeletionOrUpdateAdapter<TrackDownloadDB>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two placeholders: 1 to 21 set every column in the insert order, and the 22nd
        // selects the row by id. OR ABORT makes a constraint clash fail this statement and roll
        // back its changes instead of replacing another row.
        return "UPDATE OR ABORT `download_track` SET `id` = ?,`creation_date` = ?,`name` = ?,`userId` = ?,`artistName` = ?,`mood` = ?,`type` = ?,`song_writer` = ?,`url` = ?,`duration` = ?,`song_lyrics` = ?,`ranking` = ?,`share_action` = ?,`listens` = ?,`no_of_likes` = ?,`no_of_shares` = ?,`call_action` = ?,`Main` = ?,`Listing` = ?,`AlbumId` = ?,`AlbumName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDownloadDB value) {
        // Indices 1 to 21 repeat the insert binding exactly, so any column added to one adapter
        // must be added to the other at the same position.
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
        if (value.getArtistName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArtistName());
        }
        if (value.getMood() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMood());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getSongWriter() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSongWriter());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        if (value.getSongLyrics() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSongLyrics());
        }
        if (value.getRanking() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRanking());
        }
        if (value.getShareAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShareAction());
        }
        if (value.getListens() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getListens());
        }
        if (value.getNoOfLikes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNoOfLikes());
        }
        if (value.getNoOfShares() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getNoOfShares());
        }
        if (value.getCallAction() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCallAction());
        }
        final Thumbnail__1 _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.getMain() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpThumbnail.getMain());
          }
          if (_tmpThumbnail.getListing() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpThumbnail.getListing());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final Album _tmpAlbum = value.getAlbum();
        if (_tmpAlbum != null) {
          if (_tmpAlbum.getId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpAlbum.getId());
          }
          if (_tmpAlbum.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAlbum.getName());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The WHERE id binds the same id as SET id, so this update can never move a row to a new
        // id. A null id matches no row, because `id = NULL` is never true in SQL, and the update
        // then changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteTrackDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose id equals the bound string; a null argument binds NULL and removes
        // nothing.
        final String _query = "DELETE FROM download_track where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only rows whose creation_date is among the 20 greatest values. For example, with
        // 25 rows with distinct dates the 5 oldest go. Rows sharing a date with one in the top 20
        // all stay, so more than 20 can remain. Rows with a NULL creation_date are never removed,
        // because NOT IN on NULL is not true. Dates are compared as stored text, so "newest"
        // follows the text order of the date format.
        final String _query = "DELETE FROM download_track where creation_date NOT IN (SELECT creation_date from download_track ORDER BY creation_date DESC LIMIT 20)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackDownloadAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row without a condition; the table itself stays.
        final String _query = "DELETE FROM download_track";
        return _query;
      }
    };
  }

  @Override
  public Long insertTrack(final TrackDownloadDB trackDownloadDB) {
    // Room's check that this blocking call isn't made inside a suspending transaction on this
    // thread. The write then runs in a transaction so it is atomic, and fetchAll observers are
    // refreshed after it commits.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; when REPLACE removed an older row, this is
      // the id of the new row.
      long _result = __insertionAdapterOfTrackDownloadDB.insertAndReturnId(trackDownloadDB);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and the finally block ends the transaction as a rollback.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTrack(final TrackDownloadDB trackDownloadDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so updating a track that isn't stored silently
      // does nothing.
      __updateAdapterOfTrackDownloadDB.handle(trackDownloadDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrackDownloaded(final String trackID) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement (or a fresh one if it is in use). The
    // argument is bound before the transaction begins, and release in the finally block makes the
    // statement available to the next caller even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackDownloaded.acquire();
    int _argIndex = 1;
    if (trackID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackID);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE; the count of removed rows isn't returned to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so no other call can rebind it while this
      // one is still running.
      __preparedStmtOfDeleteTrackDownloaded.release(_stmt);
    }
  }

  @Override
  public void deleteTrackDownload() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind: the limit of 20 is fixed inside the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackDownload.acquire();
    __db.beginTransaction();
    try {
      // The subquery and the delete run as one statement inside the transaction, so the top-20 set
      // is computed from the same snapshot that is trimmed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackDownload.release(_stmt);
    }
  }

  @Override
  public void deleteTrackDownloadAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release pattern as the other deletes, with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackDownloadAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackDownloadAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TrackDownloadDB>> fetchAll() {
    // Newest first by creation_date, compared as text, the same order used by the trimming delete.
    final String _sql = "SELECT * FROM download_track ORDER BY creation_date desc";
    // Takes a pooled query object with zero bind arguments. It is reused by every rerun of the
    // callable below, so it can't be released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches `download_track` and, while it has active observers, reruns call() off
    // the main thread after any committed change to that table; false means the query isn't
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_track"}, false, new Callable<List<TrackDownloadDB>>() {
      @Override
      public List<TrackDownloadDB> call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal; each rerun
        // opens a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws instead
          // of reading the wrong data, so the table schema and this mapping must agree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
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
          final int _cursorIndexOfCallAction = CursorUtil.getColumnIndexOrThrow(_cursor, "call_action");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "Main");
          final int _cursorIndexOfListing = CursorUtil.getColumnIndexOrThrow(_cursor, "Listing");
          // The _1 suffix separates the album's id and name columns from the track's own id and
          // name columns.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumName");
          // The list is sized to the row count up front; an empty table gives an empty list, never
          // null.
          final List<TrackDownloadDB> _result = new ArrayList<TrackDownloadDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thumbnail__1 _tmpThumbnail;
            // A thumbnail object is built only if at least one of Main or Listing is non-NULL,
            // matching how the insert and update adapters write a null thumbnail.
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
            // Same rule for the album: AlbumId and AlbumName both NULL yields a null album,
            // otherwise an Album with whichever fields are present.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
              _tmpAlbum = new Album();
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                // AlbumId is read with getInt and boxed, so a NULL column becomes a null Integer
                // rather than 0.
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
            final TrackDownloadDB _item;
            _item = new TrackDownloadDB();
            final Integer _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              // The track id goes through the same null check; getInt alone would return 0 for
              // NULL and hide the missing value.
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
            final String _tmpArtistName;
            if (_cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpArtistName = null;
            } else {
              _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            }
            _item.setArtistName(_tmpArtistName);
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
              // Numeric counters (ranking, listens, likes, shares) keep NULL as null instead of
              // collapsing it to 0.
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
            final String _tmpCallAction;
            if (_cursor.isNull(_cursorIndexOfCallAction)) {
              _tmpCallAction = null;
            } else {
              _tmpCallAction = _cursor.getString(_cursorIndexOfCallAction);
            }
            _item.setCallAction(_tmpCallAction);
            // The nested objects built at the top of the loop are attached only after all scalar
            // columns have been copied into the item.
            _item.setThumbnail(_tmpThumbnail);
            _item.setAlbum(_tmpAlbum);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws; the query object is kept
          // for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, since any
        // later invalidation may still need it.
        _statement.release();
      }
    });
  }

  @Override
  public List<TrackDownloadDB> fetchDownloadedTrack() {
    // Same SQL and row mapping as fetchAll, but the result is a plain list read once on the
    // calling thread, with no change tracking.
    final String _sql = "SELECT * FROM download_track ORDER BY creation_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call check as the write methods, made before the query is run.
    __db.assertNotSuspendingTransaction();
    // The caller owns this cursor until the finally block below closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups by name, with the same failure on a missing column as in fetchAll.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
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
      final int _cursorIndexOfCallAction = CursorUtil.getColumnIndexOrThrow(_cursor, "call_action");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "Main");
      final int _cursorIndexOfListing = CursorUtil.getColumnIndexOrThrow(_cursor, "Listing");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "AlbumName");
      // The mapping below mirrors fetchAll row for row, so keep the two in step when columns
      // change.
      final List<TrackDownloadDB> _result = new ArrayList<TrackDownloadDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Thumbnail__1 _tmpThumbnail;
        // As in fetchAll, the thumbnail stays null when both Main and Listing are NULL.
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
        // As in fetchAll, the album stays null when both AlbumId and AlbumName are NULL.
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
        final TrackDownloadDB _item;
        _item = new TrackDownloadDB();
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          // The track id is read after the nested objects, as in fetchAll; the order of reads
          // doesn't matter since each uses its own column index.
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
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        _item.setArtistName(_tmpArtistName);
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
      // An empty table returns an empty list.
      return _result;
    } finally {
      // Unlike fetchAll, this query is used once, so the cursor and the query are both
      // released here, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: every column is stored as text or an integer, and the thumbnail
  // and album are flattened into plain columns instead of being converted.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
