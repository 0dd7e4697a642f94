/*
 * Opens the local SQLite database "UserLogsDB" that holds the user log tables. Both tables are
 * created from UserLogTable and UserLogHistoryTable on first use, and the whole database file can
 * be deleted.
 */
package com.mivavia.koyeel.services.userlogs.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivavia.koyeel.services.userlogs.database.tables.UserLogHistoryTable;
import com.mivavia.koyeel.services.userlogs.database.tables.UserLogTable;

public class DatabaseHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "UserLogsDB";
    private static final int DATABASE_VERSION = 1;
    private final Context mContext;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created at version 1, so later edits to a
        // CREATE_TABLE string do not reach a database that already exists.
        db.execSQL(UserLogTable.CREATE_TABLE);
        db.execSQL(UserLogHistoryTable.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns true only if the file named DATABASE_NAME was actually deleted.
     */
    public boolean deleteDB() {
        return mContext.deleteDatabase(DATABASE_NAME);
    }
}
