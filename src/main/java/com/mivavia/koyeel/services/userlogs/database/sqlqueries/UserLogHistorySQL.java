/*
 * Reads and writes the history table through a DatabaseHandler: it inserts one row, reads every
 * row into UserLogHistoryModel objects, or deletes all rows. Each method opens the database itself
 * and closes it before returning, so no connection is held between calls.
 */
package com.mivavia.koyeel.services.userlogs.database.sqlqueries;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mivavia.koyeel.services.userlogs.database.DatabaseHandler;
import com.mivavia.koyeel.services.userlogs.database.model.UserLogHistoryModel;
import com.mivavia.koyeel.services.userlogs.database.tables.UserLogHistoryTable;

import java.util.ArrayList;
import java.util.List;

public class UserLogHistorySQL {

    private final DatabaseHandler dbHelper;


    public UserLogHistorySQL(Context ctx) {
        dbHelper = new DatabaseHandler(ctx);
    }


    /**
     * Returns the new row id, or -1 if SQLite rejects the insert. u_log_id is left out so that
     * SQLite assigns it. The parameters put track_name before track_category, unlike the model
     * constructor.
     */
    public long insertUserHistoryLog(String track_id, String track_name, String track_category, String referrer_url, String page_url, String track_time) {
        ContentValues cValues = new ContentValues();
        cValues.put(UserLogHistoryTable.COLUMN_TRACK_ID, track_id);
        cValues.put(UserLogHistoryTable.COLUMN_TRACK_NAME, track_name);
        cValues.put(UserLogHistoryTable.COLUMN_TRACK_FROM, referrer_url);
        cValues.put(UserLogHistoryTable.COLUMN_TRACK_CURRENT, page_url);
        cValues.put(UserLogHistoryTable.COLUMN_TRACK_CATEGORY, track_category);
        cValues.put(UserLogHistoryTable.COLUMN_TRACK_TIME, track_time);

        Log.d("sampledata-", "" + cValues);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long ret = db.insert(UserLogHistoryTable.TABLE_NAME, null, cValues);
        db.close();

        return ret;
    }

    public List<UserLogHistoryModel> getUserHistoryLog() {
        List<UserLogHistoryModel> userHistoryLogs = new ArrayList<>();

        // Rows come back with no filter or ORDER BY, and an empty table yields an empty list
        // rather than null.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String selectQuery = "SELECT * FROM " + UserLogHistoryTable.TABLE_NAME;
        Cursor mCursor = db.rawQuery(selectQuery, null);

        String id, track_id, track_category,track_name, referrer_url, page_url,track_time;

        if (mCursor.moveToFirst()) {
            do {
                // Columns are looked up by name, so reordering columns in CREATE_TABLE does not
                // break this mapping.
                id = mCursor.getString(mCursor.getColumnIndex(UserLogHistoryTable.COLUMN_ID));
                track_id = mCursor.getString(mCursor.getColumnIndex(UserLogHistoryTable.COLUMN_TRACK_ID));
                track_category = mCursor.getString(mCursor.getColumnIndex(UserLogHistoryTable.COLUMN_TRACK_CATEGORY));
                track_name = mCursor.getString(mCursor.getColumnIndex(UserLogHistoryTable.COLUMN_TRACK_NAME));
                referrer_url = mCursor.getString(mCursor.getColumnIndex(UserLogHistoryTable.COLUMN_TRACK_FROM));
                page_url = mCursor.getString(mCursor.getColumnIndex(UserLogHistoryTable.COLUMN_TRACK_CURRENT));
                track_time = mCursor.getString(mCursor.getColumnIndex(UserLogHistoryTable.COLUMN_TRACK_TIME));

                // The arguments follow the model constructor's order, with page_url and track_time
                // before referrer_url.
                userHistoryLogs.add(new UserLogHistoryModel(id,
                        track_id,
                        track_category,
                        track_name,
                        page_url,
                        track_time,
                        referrer_url));

            } while (mCursor.moveToNext());
        }
        mCursor.close();
        db.close();
        return userHistoryLogs;
    }

    /**
     * Removes every row but keeps the table; an error is logged and swallowed, and the database is
     * closed in finally either way. With AUTOINCREMENT, ids assigned after a delete keep rising
     * and do not restart.
     */
    public void deleteUserHistoryLog() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String deleteQuery = "DELETE FROM " + UserLogHistoryTable.TABLE_NAME;
            db.execSQL(deleteQuery);
        } catch (Exception ex) {
            Log.d("Message_ID_REQUEST", "Something went wrong while deleting " + UserLogHistoryTable.TABLE_NAME);
        } finally {
            db.close();
        }
    }
}
