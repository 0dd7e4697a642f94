/*
 * Stores one row of text fields per track in an app-private SQLite table, through a single shared
 * instance that keeps one open connection. openDB must run first: it opens or reopens the database
 * and creates the table, and every other method reads the db field it sets. After
 * closeDownloadSongDB, openDB must run again before any further query. The table declares no key,
 * so trackId stays unique only because insertBookmark checks recordExists first.
 */
package com.mivavia.koyeel.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DownloadSongDB {
    private static final String DB_NAME = "Koyeel_Download_Song";
    private static final String TABLE_NAME = "story_table";
    private SQLiteDatabase db;
    /**
     * Created eagerly when the class loads; getInstance hands out this one object, so every caller
     * shares the same db field.
     */
    private static final DownloadSongDB instance = new DownloadSongDB();
    private static final String COLUMN_TRACK_ID = "trackId";
    /**
     * Used as the select list in recordExists: SELECT 0 returns the constant 0 for each matching
     * row, which is enough because only whether a row exists is checked.
     */
    private static final String TRACK_ID_COLUMN_NO = "0";

    public void openDB(Context mContext){

        // Opens on first use or after closeDownloadSongDB; a connection that is already open is
        // reused.
        if (db == null){
            db = mContext.openOrCreateDatabase(DB_NAME,Context.MODE_PRIVATE,null);
        }else if (!db.isOpen()){
            db = mContext.openOrCreateDatabase(DB_NAME,Context.MODE_PRIVATE,null);
        }

        // IF NOT EXISTS makes repeated openDB calls harmless. All ten columns are VARCHAR, so
        // counts are stored as text, and this column order is the positional order the INSERT in
        // insertBookmark relies on.
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME+"(trackId VARCHAR,name VARCHAR,audioFile VARCHAR,artistName VARCHAR,albumName VARCHAR,favorite VARCHAR,albumFavourite VARCHAR,image VARCHAR,noofLikes VARCHAR, noofShares VARCHAR);");
    }

    public void insertBookmark(String trackId,String name,String audioFile,String artistName,String albumName,String favorite,String albumfavourite,String image,String noofLikes,String noofShares){

        // An existing trackId is skipped silently, so the old row keeps its values; upDateLikes
        // and upDateShares are the ways to change one.
        if(!recordExists(trackId)) {
            // Values are bound as text; null is stored as "null" like a concatenated literal
            db.execSQL("INSERT INTO " + TABLE_NAME + " VALUES(?,?,?,?,?,?,?,?,?,?);",
                    new Object[]{String.valueOf(trackId), String.valueOf(name), String.valueOf(audioFile), String.valueOf(artistName), String.valueOf(albumName), String.valueOf(favorite), String.valueOf(albumfavourite), String.valueOf(image), String.valueOf(noofLikes), String.valueOf(noofShares)});
        }
    }

    /**
     * Returns true only if at least one row has this trackId; an exception while reading counts as
     * not found, and the cursor is closed on each path.
     */
    public boolean recordExists(String _id){
        Cursor searchCursor = db.rawQuery("SELECT "+ TRACK_ID_COLUMN_NO +" FROM "+ TABLE_NAME +" WHERE "+ COLUMN_TRACK_ID +"=?",new String[]{String.valueOf(_id)});
        try {
            if(searchCursor.moveToFirst()){
                searchCursor.close();
                return true;
            }else{
                searchCursor.close();
                return false;
            }
        }catch (Exception e){
            searchCursor.close();
            return false;
        }
    }

    /**
     * queryNumEntries returns a long; the cast changes the value only past int range.
     */
    public int getDBSize(){
        return (int)DatabaseUtils.queryNumEntries(db,TABLE_NAME);
    }

    /**
     * True as soon as one row exists, whatever its contents.
     */
    public boolean hasDownloaded(){
        Cursor cursor = db.rawQuery("SELECT * FROM "+ TABLE_NAME,null);
        if (cursor.moveToFirst()){
            cursor.close();
            return true;
        }else {
            cursor.close();
            return false;
        }
    }

    /**
     * Overwrites favorite and noofLikes on every row with this trackId; if none matches, nothing
     * changes and no error is raised.
     */
    public void upDateLikes(String trackID,String userLike,String totalLike){

        String selectAllQuery = "UPDATE story_table SET favorite = ?, noofLikes = ? WHERE trackId = ?";
        db.execSQL(selectAllQuery, new Object[]{String.valueOf(userLike), String.valueOf(totalLike), String.valueOf(trackID)});
    }

    /**
     * Expects noofShares in the form count|rest and replaces only the count. Example: stored 5|abc
     * with totalShares 6 gives 6|abc. userShares is not used, and the second query only reads back
     * the new value for logging.
     */
    public void upDateShares(String trackID, String userShares, String totalShares){

        String value="";
        Cursor cursor = db.rawQuery("SELECT noofShares FROM "+ TABLE_NAME +" WHERE "+ COLUMN_TRACK_ID +"=?",new String[]{String.valueOf(trackID)});
        try {
            if(cursor.moveToFirst()){
                value = cursor.getString(0);
                cursor.close();
            }else{
                cursor.close();
            }
        }catch (Exception e){
            cursor.close();

        }
        // value stays empty when no row was found, so indexOf gives -1 and this early return also
        // covers a missing track, as well as a stored value without a separator.
        int position = value.indexOf("|");
        if(position==-1){
            return;
        }
        Log.e("BeforeShareDB", value + " == " + trackID  + " == " + totalShares);

        // Replace the share count in front of the "|" separator, keep the rest
        String updatedValue = totalShares+value.substring(position,value.length());
        String selectAllQuery = "UPDATE "+TABLE_NAME+" SET noofShares = ? WHERE trackId = ?";
        Log.e("AfterValueShareDB", updatedValue + " == " + trackID  + " == " + totalShares);
        db.execSQL(selectAllQuery, new Object[]{updatedValue, String.valueOf(trackID)});

        Cursor cursor1 = db.rawQuery("SELECT noofShares FROM "+ TABLE_NAME +" WHERE "+ COLUMN_TRACK_ID +"=?",new String[]{String.valueOf(trackID)});

        try {
            if(cursor1.moveToFirst()){
                Log.e("NoOfShare",cursor1.getString(0) + " == " + trackID);
                cursor1.close();
            }else{
                cursor1.close();
            }
        }catch (Exception e){
            Log.e("NoOfShare","null");
            cursor1.close();
        }
    }

    /**
     * Prepends each id followed by a comma, so the result runs in reverse cursor order: rows a
     * then b give b,a, with a trailing comma. An empty table gives an empty string.
     */
    public String getTrackIdCommaSeperated(){
        String trackIds="";
        Cursor cursor = db.rawQuery("SELECT "+ COLUMN_TRACK_ID +" FROM "+ TABLE_NAME,null);
        Log.e(" c-count",cursor.getCount() + " ==");
        try {
            while(cursor.moveToNext()){
                trackIds = cursor.getString(0)+","+trackIds;
            }
        }catch (Exception e){
            cursor.close();
        }
        cursor.close();

        return trackIds;
    }

    /**
     * The shared instance keeps this closed connection; openDB sees it is not open and reopens it.
     */
    public void closeDownloadSongDB(){
        db.close();
    }

    public static DownloadSongDB getInstance(){
        return instance;
    }
}
