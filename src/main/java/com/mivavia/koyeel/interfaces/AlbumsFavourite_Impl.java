/*
 * Implements the DAO on one RoomDatabase. The constructor builds an insertion adapter, an update
 * adapter and three shared delete statements; each write method checks it is not inside a
 * suspending transaction, runs its statement between beginTransaction and endTransaction and flags
 * success only after the statement returns, so an exception rolls the write back. The two reads
 * map the same five columns into AlbumsFavouriteDB objects, one through invalidation-tracked
 * LiveData, one directly on the calling thread.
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

import com.mivavia.koyeel.database.AlbumsFavouriteDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation for the favourite_album table (liked albums). Every write
 * runs in its own transaction, and both reads return rows by descending id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumsFavourite_Impl implements AlbumsFavourite {
  // Every adapter, statement and transaction here goes through this database.
  private final RoomDatabase __db;

  // Holds the prepared INSERT OR REPLACE, so inserting an existing id deletes that row and writes
  // the new one.
  private final EntityInsertionAdapter<AlbumsFavouriteDB> __insertionAdapterOfAlbumsFavouriteDB;

  // Holds the UPDATE OR ABORT, which sets all five columns of the row found by id.
  private final EntityDeletionOrUpdateAdapter<AlbumsFavouriteDB> __updateAdapterOfAlbumsFavouriteDB;

  // SharedSQLiteStatement reuses one compiled statement between calls; each acquire must be paired
  // with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbumHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbumsHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbumAll;

  public AlbumsFavourite_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumsFavouriteDB = new EntityInsertionAdapter<AlbumsFavouriteDB>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `favourite_album` (`id`,`title`,`thumbnail`,`sectionTypeName`,`userId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumsFavouriteDB value) {
        // Each nullable field binds SQL NULL instead of failing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is widened to long for bindLong.
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getSectionTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionTypeName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfAlbumsFavouriteDB = new EntityDeletionOrUpdateAdapter<AlbumsFavouriteDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw.
        return "UPDATE OR ABORT `favourite_album` SET `id` = ?,`title` = ?,`thumbnail` = ?,`sectionTypeName` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumsFavouriteDB value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getSectionTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionTypeName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        // The sixth parameter repeats the id for the WHERE clause; a null id matches no row, since
        // NULL = NULL is not true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAlbumHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favourite_album where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlbumsHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favourite_album where id NOT IN (SELECT id from favourite_album ORDER BY id DESC LIMIT 20)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlbumAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favourite_album";
        return _query;
      }
    };
  }

  @Override
  public Long insertAlbums(final AlbumsFavouriteDB albumsFavouriteDB) {
    // Guards against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, boxed to Long on return.
      long _result = __insertionAdapterOfAlbumsFavouriteDB.insertAndReturnId(albumsFavouriteDB);
      // Success is flagged only after the insert returned; if it throws, endTransaction in finally
      // rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlbum(final AlbumsFavouriteDB albumsFavouriteDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the update; the changed-row count is not returned.
      __updateAdapterOfAlbumsFavouriteDB.handle(albumsFavouriteDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlbumHistory(final String albumId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is given
    // back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumHistory.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches, so nothing is deleted.
    if (albumId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, albumId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, once the statement is no longer in use.
      __preparedStmtOfDeleteAlbumHistory.release(_stmt);
    }
  }

  @Override
  public void deleteAlbumsHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumsHistory.acquire();
    __db.beginTransaction();
    try {
      // The subquery picks the 20 highest ids; with 20 rows or fewer nothing is deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlbumsHistory.release(_stmt);
    }
  }

  @Override
  public void deleteAlbumAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of the table in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlbumAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AlbumsFavouriteDB>> fetchAll() {
    final String _sql = "SELECT * FROM favourite_album ORDER BY id desc";
    // Zero bind arguments; the pooled query is kept for as long as the LiveData may rerun it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches favourite_album outside a transaction; whenever the tracker reports a change while
    // the LiveData is observed, call runs again and a fresh list is posted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_album"}, false, new Callable<List<AlbumsFavouriteDB>>() {
      @Override
      public List<AlbumsFavouriteDB> call() throws Exception {
        // Runs on Room's query executor, not on the thread that called fetchAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query and throw if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfSectionTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTypeName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Sized to the row count so the list does not grow while filling.
          final List<AlbumsFavouriteDB> _result = new ArrayList<AlbumsFavouriteDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlbumsFavouriteDB _item;
            _item = new AlbumsFavouriteDB();
            final Integer _tmpId;
            // A NULL id stays null instead of the 0 that getInt would give.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpSectionTypeName;
            if (_cursor.isNull(_cursorIndexOfSectionTypeName)) {
              _tmpSectionTypeName = null;
            } else {
              _tmpSectionTypeName = _cursor.getString(_cursorIndexOfSectionTypeName);
            }
            _item.setSectionTypeName(_tmpSectionTypeName);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query goes back to the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AlbumsFavouriteDB> fetchAllAlbums() {
    final String _sql = "SELECT * FROM favourite_album ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfSectionTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTypeName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<AlbumsFavouriteDB> _result = new ArrayList<AlbumsFavouriteDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumsFavouriteDB _item;
        _item = new AlbumsFavouriteDB();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpSectionTypeName;
        if (_cursor.isNull(_cursorIndexOfSectionTypeName)) {
          _tmpSectionTypeName = null;
        } else {
          _tmpSectionTypeName = _cursor.getString(_cursorIndexOfSectionTypeName);
        }
        _item.setSectionTypeName(_tmpSectionTypeName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned after the cursor closes, even when mapping throws.
      _statement.release();
    }
  }

  // No type converters are needed; every column maps to an Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
