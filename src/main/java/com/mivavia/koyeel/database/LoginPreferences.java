/*
 * Reads and writes two values, a string and an int, each under a fixed key inside a private
 * SharedPreferences file whose name the caller passes on every call; writes use commit(), so they
 * reach storage before the method returns.
 */
package com.mivavia.koyeel.database;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPreferences {

    private static String MY_STRING_PREF = "mivavia_login_preference";
    private static String MY_INT_PREF = "mivavia_database_id";



    public static SharedPreferences getPrefs(String PREF_NAME, Context myContext) {
        return myContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the string "false", not a boolean, when nothing has been stored under the key yet.
     */
    public static String getMyStringPref(String PREF_NAME, Context myContext) {
        return getPrefs(PREF_NAME, myContext).getString(MY_STRING_PREF, "false");
    }

    /**
     * Returns -1 when no int has been stored yet.
     */
    public static int getMyIntPref(String PREF_NAME, Context myContext)
    {
        return getPrefs(PREF_NAME, myContext).getInt(MY_INT_PREF, -1);
    }

    public static void setMyStringPref(String PREF_NAME, Context myContext, String val) {
        getPrefs(PREF_NAME, myContext).edit().putString(MY_STRING_PREF, val).commit();
    }

    public static void setMyIntPref(String PREF_NAME, Context myContext, int val){
        getPrefs(PREF_NAME, myContext).edit().putInt(MY_INT_PREF, val).commit();
    }

}
