package com.mivavia.koyeel.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mivavia.koyeel.model.DataModel;
import com.mivavia.koyeel.model.PremiumUser;

/**
 * The program's own preferences file. Keys passed by the callers are used as given; the named
 * getters below keep their values under fixed keys of the same file. A missing string reads as "",
 * a missing int as -1 and a missing boolean as false.
 */
public class BasePreferenceHelper {

    private static final String FILENAME = "koyeel_preferences";

    private static final String KEY_USER_DATA = "user_data";
    private static final String KEY_NUMBER = "number";
    private static final String KEY_DARK_MODE = "dark_mode";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_PREMIUM_USER = "MyPremiumUserObject";

    private final Context context;

    public BasePreferenceHelper(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    public void setStringPrefrence(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public String getStringPrefrence(String key) {
        return getPreferences().getString(key, "");
    }

    public void setIntegerPrefrence(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public int getIntegerPrefrence(String key) {
        return getPreferences().getInt(key, -1);
    }

    public void setBooleanPrefrence(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanPrefrence(String key) {
        return getPreferences().getBoolean(key, false);
    }

    /**
     * The user data is kept as JSON; null until the first putUserData.
     */
    public void putUserData(DataModel dataModel) {
        setStringPrefrence(KEY_USER_DATA, new Gson().toJson(dataModel));
    }

    public DataModel getUserData() {
        String json = getStringPrefrence(KEY_USER_DATA);
        return json.equals("") ? null : new Gson().fromJson(json, DataModel.class);
    }

    public void putNumber(String number) {
        setStringPrefrence(KEY_NUMBER, number);
    }

    public String getNumber() {
        return getStringPrefrence(KEY_NUMBER);
    }

    /**
     * "true" or "false" as stored by the theme switch; "" before the first switch.
     */
    public void putDarkMode(String darkMode) {
        setStringPrefrence(KEY_DARK_MODE, darkMode);
    }

    public String getDarkMode() {
        return getStringPrefrence(KEY_DARK_MODE);
    }

    /**
     * The selected language ids, comma separated ("2,5"); "" before the first selection.
     */
    public void putLanguage(String languageIds) {
        setStringPrefrence(KEY_LANGUAGE, languageIds);
    }

    public String getLanguage() {
        return getStringPrefrence(KEY_LANGUAGE);
    }

    /**
     * The premium user saved as JSON under "MyPremiumUserObject" in the given helper's file; null
     * when none is saved.
     */
    public PremiumUser getPremiumNumber(BasePreferenceHelper preferenceHelper) {
        String json = preferenceHelper.getStringPrefrence(KEY_PREMIUM_USER);
        return json.equals("") ? null : new Gson().fromJson(json, PremiumUser.class);
    }
}
