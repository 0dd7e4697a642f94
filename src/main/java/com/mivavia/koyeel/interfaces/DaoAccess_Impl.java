/*
 * Implements DaoAccess on a RoomDatabase by binding TrackLikeDB fields into SQLite statements and
 * by mapping cursor rows back into TrackLikeDB objects. Each write runs in a transaction that
 * commits only if its statement finishes without throwing. Write statements are built once in the
 * constructor and reused by every call. The three LiveData reads run their query again on the
 * database's query executor whenever like_data is invalidated, so observers see changes made
 * through insert, delete, update or deleteLike. getLike runs once, on the calling thread.
 */
package com.mivavia.koyeel.interfaces;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivavia.koyeel.database.TrackLikeDB;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoAccess_Impl implements DaoAccess {
    // All statements and transactions go through this database, which also supplies the query
    // executor and the invalidation tracker for the LiveData reads.
    private final RoomDatabase __db;

    // Insert statement for TrackLikeDB, compiled once and shared by every insert call.
    private final EntityInsertionAdapter __insertionAdapterOfTrackLikeDB;

    // Removes a row by id alone, so changes to the object's other fields have no effect on which
    // row is deleted.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTrackLikeDB;

    // Rewrites every column of the row whose id matches the passed object.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTrackLikeDB;

    // Shared DELETE statement for deleteLike; it must be acquired before binding and released
    // after use so that later calls can take it again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteLike;

    public DaoAccess_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions follow the INSERT column list: 1 id, 2 track_id, 3 like_status, 4
        // like_type, 5 created_at.
        this.__insertionAdapterOfTrackLikeDB = new EntityInsertionAdapter<TrackLikeDB>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved object leaves the key to
                // the database, while an id such as 5 is inserted as given; OR ABORT makes a
                // constraint conflict fail the statement with an exception.
                return "INSERT OR ABORT INTO `like_data`(`id`,`track_id`,`like_status`,`like_type`,`created_at`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackLikeDB value) {
                stmt.bindLong(1, value.getId());
                // Each nullable string is bound with bindNull when it is null and with bindString
                // otherwise, so a missing field is stored as SQL NULL.
                if (value.getTrackId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTrackId());
                }
                if (value.getLikeStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLikeStatus());
                }
                if (value.getLikeType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLikeType());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreatedAt());
                }
            }
        };
        this.__deletionAdapterOfTrackLikeDB = new EntityDeletionOrUpdateAdapter<TrackLikeDB>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `like_data` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackLikeDB value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfTrackLikeDB = new EntityDeletionOrUpdateAdapter<TrackLikeDB>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice: position 1 sets it and position 6 selects the row, so the
                // key stays the same; an object whose id matches no row changes nothing.
                return "UPDATE OR ABORT `like_data` SET `id` = ?,`track_id` = ?,`like_status` = ?,`like_type` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackLikeDB value) {
                stmt.bindLong(1, value.getId());
                if (value.getTrackId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTrackId());
                }
                if (value.getLikeStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLikeStatus());
                }
                if (value.getLikeType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLikeType());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreatedAt());
                }
                stmt.bindLong(6, value.getId());
            }
        };
        this.__preparedStmtOfDeleteLike = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row that matches both the track and the type, however many there
                // are, whatever their ids.
                return "DELETE FROM like_data WHERE track_id =? AND like_type =?";
            }
        };
    }

    @Override
    public Long insert(TrackLikeDB trackLikeDB) {
        // The insert is kept only if setTransactionSuccessful is reached; if the adapter throws,
        // that step is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
            // The id of the inserted row as SQLite reports it, boxed into a Long.
            long _result = __insertionAdapterOfTrackLikeDB.insertAndReturnId(trackLikeDB);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(TrackLikeDB trackLikeDB) {
        __db.beginTransaction();
        try {
            // handle binds the id and runs the DELETE; the affected-row count it returns is
            // discarded.
            __deletionAdapterOfTrackLikeDB.handle(trackLikeDB);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(TrackLikeDB trackLikeDB) {
        __db.beginTransaction();
        try {
            // As with delete, the updated-row count is dropped, so the caller cannot tell whether
            // any row matched.
            __updateAdapterOfTrackLikeDB.handle(trackLikeDB);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteLike(String track_id, String type) {
        // The statement is acquired before the transaction and released in finally, so it returns
        // to the shared slot even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLike.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null track_id or type is bound as NULL, and because NULL = NULL is not true in
            // SQL, such a call deletes no rows.
            if (track_id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, track_id);
            }
            _argIndex = 2;
            if (type == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, type);
            }
            // For example, with two rows for track t1 of type a and one of type b,
            // deleteLike("t1", "a") leaves only the b row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteLike.release(_stmt);
        }
    }

    @Override
    public LiveData<List<TrackLikeDB>> fetchAll() {
        final String _sql = "SELECT * FROM like_data ORDER BY id desc";
        // The query has no arguments, so the pooled statement is acquired with 0 bindings and kept
        // for the life of the returned LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute on the query executor, not the caller's thread, and
        // posts each result to the returned LiveData.
        return new ComputableLiveData<List<TrackLikeDB>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<TrackLikeDB> compute() {
                // The observer is created on the first computation and reused afterwards, so it is
                // registered with the tracker at most once for each LiveData.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("like_data") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any change to like_data marks the result stale and schedules a new
                            // compute, which posts a fresh list.
                            invalidate();
                        }
                    };
                    // The tracker holds the observer only weakly, so the _observer field keeps it
                    // alive for as long as this object lives.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Columns are found by name because SELECT * does not fix their order; a
                    // missing column throws rather than reading the wrong field.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("track_id");
                    final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
                    final int _cursorIndexOfLikeType = _cursor.getColumnIndexOrThrow("like_type");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    // The list is sized from the row count; an empty table gives an empty list,
                    // not null, and rows come highest id first.
                    final List<TrackLikeDB> _result = new ArrayList<TrackLikeDB>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TrackLikeDB _item;
                        _item = new TrackLikeDB();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTrackId;
                        _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                        _item.setTrackId(_tmpTrackId);
                        final String _tmpLikeStatus;
                        _tmpLikeStatus = _cursor.getString(_cursorIndexOfLikeStatus);
                        _item.setLikeStatus(_tmpLikeStatus);
                        final String _tmpLikeType;
                        _tmpLikeType = _cursor.getString(_cursorIndexOfLikeType);
                        _item.setLikeType(_tmpLikeType);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when reading a column throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Every recomputation reuses the statement, so it goes back to the pool only when
                // this object is finalized.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<TrackLikeDB> getById(int id) {
        final String _sql = "SELECT * FROM like_data WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound once at call time. Every recomputation queries the same id.
        _statement.bindLong(_argIndex, id);
        return new ComputableLiveData<TrackLikeDB>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected TrackLikeDB compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("like_data") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("track_id");
                    final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
                    final int _cursorIndexOfLikeType = _cursor.getColumnIndexOrThrow("like_type");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final TrackLikeDB _result;
                    // Only the first row is mapped; if no row has the id, compute returns null and
                    // the LiveData posts null.
                    if(_cursor.moveToFirst()) {
                        _result = new TrackLikeDB();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpTrackId;
                        _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                        _result.setTrackId(_tmpTrackId);
                        final String _tmpLikeStatus;
                        _tmpLikeStatus = _cursor.getString(_cursorIndexOfLikeStatus);
                        _result.setLikeStatus(_tmpLikeStatus);
                        final String _tmpLikeType;
                        _tmpLikeType = _cursor.getString(_cursorIndexOfLikeType);
                        _result.setLikeType(_tmpLikeType);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _result.setCreatedAt(_tmpCreatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<TrackLikeDB> getTrack(String track_id) {
        final String _sql = "SELECT * FROM like_data WHERE track_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null track_id is bound as NULL, which matches no row, so the LiveData posts null.
        if (track_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, track_id);
        }
        return new ComputableLiveData<TrackLikeDB>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected TrackLikeDB compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("like_data") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("track_id");
                    final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
                    final int _cursorIndexOfLikeType = _cursor.getColumnIndexOrThrow("like_type");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final TrackLikeDB _result;
                    // If several rows share the track_id, for example one for each like_type, only
                    // the first row returned is mapped, and with no ORDER BY that row is not
                    // fixed.
                    if(_cursor.moveToFirst()) {
                        _result = new TrackLikeDB();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpTrackId;
                        _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                        _result.setTrackId(_tmpTrackId);
                        final String _tmpLikeStatus;
                        _tmpLikeStatus = _cursor.getString(_cursorIndexOfLikeStatus);
                        _result.setLikeStatus(_tmpLikeStatus);
                        final String _tmpLikeType;
                        _tmpLikeType = _cursor.getString(_cursorIndexOfLikeType);
                        _result.setLikeType(_tmpLikeType);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _result.setCreatedAt(_tmpCreatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same deferred release as in fetchAll, because recomputations keep using the
                // statement.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public Integer getLike(String track_id, String type) {
        // Unlike the reads above, this query runs at once on the calling thread and returns its
        // value directly.
        final String _sql = "SELECT COUNT(id) FROM like_data WHERE track_id =? AND like_status = '1' AND like_type =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument is bound as NULL and never satisfies the = comparisons, so the count
        // comes back 0.
        if (track_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, track_id);
        }
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final Integer _result;
            // COUNT returns exactly one row even when nothing matches; for example, two rows of
            // type a with like_status '1' for track t1 give 2, and no such rows give 0.
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                // A NULL column would map to null, but COUNT always yields a number, so the result
                // here is 0 or more.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, and both happen
            // even if reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}
