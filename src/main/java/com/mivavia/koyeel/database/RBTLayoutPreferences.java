/*
 * Stores one layout value per preference file: the caller's key argument names the private
 * SharedPreferences file, while the key inside that file is always the fixed PREF_NAME, and every
 * write commits synchronously.
 */
package com.mivavia.koyeel.database;

import android.content.Context;
import android.content.SharedPreferences;

public class RBTLayoutPreferences {
    private static String PREF_NAME = "mivavia_rbt__layout_preference";


    public static SharedPreferences getPrefs(String key, Context myContext) {
        return myContext.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static int getIntPref(String key, Context myContext)
    {
        return getPrefs(key, myContext).getInt(PREF_NAME, 1);
    }

    public static void setIntPref(String key, Context myContext, int val){
        getPrefs(key, myContext).edit().putInt(PREF_NAME, val).commit();
    }

    /**
     * Uses the same key as the int accessors, so once a file holds an int, getString on it throws
     * ClassCastException; an unset value reads as "false" here and as 1 in getIntPref.
     */
    public static String getStringPref(String key, Context myContext)
    {
        return getPrefs(key, myContext).getString(PREF_NAME, "false");
    }

    public static void setStringPref(String key, Context myContext, String val){
        getPrefs(key, myContext).edit().putString(PREF_NAME, val).commit();
    }
}
