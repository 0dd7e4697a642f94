/*
 * Names the history table and its columns and holds the CREATE TABLE statement that
 * DatabaseHandler runs. UserLogHistorySQL uses the same constants, so its queries and the schema
 * use the same names.
 */
package com.mivavia.koyeel.services.userlogs.database.tables;

public class UserLogHistoryTable {
    public static final String TABLE_NAME = "UserLogHistoryTable";
    public static final String COLUMN_ID = "u_log_id";
    public static final String COLUMN_TRACK_ID = "track_id";
    public static final String COLUMN_TRACK_CATEGORY = "track_category";
    public static final String COLUMN_TRACK_NAME = "track_name";
    /**
     * The constant names differ from the stored names: COLUMN_TRACK_FROM is the referrer_url
     * column, and COLUMN_TRACK_CURRENT is the page_url column.
     */
    public static final String COLUMN_TRACK_FROM = "referrer_url";
    public static final String COLUMN_TRACK_CURRENT = "page_url";
    public static final String COLUMN_TRACK_TIME = "track_time";

    /**
     * Every column except the key is TEXT, so track_time holds whatever string the caller passes.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "(" + //table name
                    UserLogHistoryTable.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    UserLogHistoryTable.COLUMN_TRACK_ID + " TEXT," +
                    UserLogHistoryTable.COLUMN_TRACK_CATEGORY + " TEXT," +
                    UserLogHistoryTable.COLUMN_TRACK_NAME + " TEXT," +
                    UserLogHistoryTable.COLUMN_TRACK_FROM + " TEXT," +
                    UserLogHistoryTable.COLUMN_TRACK_CURRENT + " TEXT," +
                    UserLogHistoryTable.COLUMN_TRACK_TIME + " TEXT" + ")";
}
