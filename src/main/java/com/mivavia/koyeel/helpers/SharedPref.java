package com.mivavia.koyeel.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the night mode switch as a boolean, read before the theme is applied. Off until set.
 */
public class SharedPref {

    private static final String FILENAME = "koyeel_night_mode";
    private static final String KEY_NIGHT_MODE = "NightMode";

    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    public void setNightModeState(boolean state) {
        preferences.edit().putBoolean(KEY_NIGHT_MODE, state).apply();
    }

    public boolean loadNightModeState() {
        return preferences.getBoolean(KEY_NIGHT_MODE, false);
    }
}
