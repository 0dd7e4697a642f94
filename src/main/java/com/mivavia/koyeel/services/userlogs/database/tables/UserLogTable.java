/*
 * Defines the user log table's name, its column names and its CREATE TABLE statement, which
 * DatabaseHandler runs together with the history table's when the database is first created.
 */
package com.mivavia.koyeel.services.userlogs.database.tables;

public class UserLogTable {
    public static final String TABLE_NAME = "UserLogTable";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_MSISDN = "msisdn";
    public static final String COLUMN_USER_IP = "user_ip";
    public static final String COLUMN_USER_COUNTRY = "user_country";
    public static final String COLUMN_USER_STATE = "user_state";
    public static final String COLUMN_USER_CITY = "user_city";
    public static final String COLUMN_IS_SUBSCRIBED = "is_subscribed";
    public static final String COLUMN_APPLICATION = "application";
    public static final String COLUMN_DEVICE_TYPE = "DeviceType";
    public static final String COLUMN_OS_NAME = "OsName";
    public static final String COLUMN_MOBILE_MODEL = "MobileModel";
    public static final String COLUMN_OS_VERSION = "OsVersion";
    /**
     * When an insert leaves this column out, SQLite fills it with the device's local time as text
     * in the form YYYY-MM-DD HH:MM:SS.
     */
    public static final String COLUMN_CREATED_DATETIME = "created_datetime";
    /**
     * The //table name remark is a Java comment between the concatenated pieces, not part of the
     * SQL. u_log_id is written as a literal instead of a constant; it has the same name as the
     * history table's key, but no foreign key is declared.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + //table name
                    UserLogTable.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "u_log_id INTEGER,"
                    + COLUMN_USER_ID + " TEXT,"
                    + COLUMN_MSISDN + " TEXT,"
                    + COLUMN_USER_IP + " TEXT,"
                    + COLUMN_USER_COUNTRY + " TEXT,"
                    + COLUMN_USER_STATE + " TEXT,"
                    + COLUMN_USER_CITY + " TEXT,"
                    + COLUMN_IS_SUBSCRIBED + " TEXT,"
                    + COLUMN_APPLICATION + " TEXT,"
                    + COLUMN_DEVICE_TYPE + " TEXT,"
                    + COLUMN_OS_NAME + " TEXT,"
                    + COLUMN_MOBILE_MODEL + " TEXT,"
                    + COLUMN_OS_VERSION + " TEXT,"
                    + COLUMN_CREATED_DATETIME + " DATETIME DEFAULT (datetime('now','localtime'))" + ")";
}
