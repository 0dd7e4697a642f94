package com.mivavia.koyeel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sign-in state and settings of the login screens and the library screens, kept in their own
 * preferences file. The constants below are its keys; callers may also pass keys of their own. A
 * missing string reads as "" and a missing boolean as false.
 */
public class AppSettings {

    private static final String FILENAME = "koyeel_app_settings";

    public static final String ISLOGIN = "is_login";
    public static final String USER_ID = "user_id";
    public static final String TOKENTYPE = "token_type";
    public static final String ACCESSTOKEN = "access_token";
    public static final String USERNUMBER = "user_number";
    public static final String USERPROFILEDATA = "user_profile_data";
    public static final String USERSUBSCRIBERDATA = "user_subscriber_data";
    public static final String SUBSCRIBESTATUS = "subscribe_status";
    public static final String DEVICEMODEL = "device_model";
    public static final String DARKMODE = "dark_mode";
    public static final String LANGUAGEID = "language_id";
    public static final String SEARCHHISTORY = "search_history";

    private final SharedPreferences preferences;

    private AppSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    /**
     * Every instance reads and writes the same file, so a value saved through one is seen by all.
     */
    public static AppSettings sharedInstance(Context context) {
        return new AppSettings(context);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void removeString(String key) {
        preferences.edit().remove(key).apply();
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
