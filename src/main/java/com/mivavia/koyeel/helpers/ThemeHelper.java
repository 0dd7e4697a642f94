/*
 * Maps a theme string onto AppCompat's app-wide night mode, which activities then use for their
 * light or dark look.
 */
package com.mivavia.koyeel.helpers;

import androidx.appcompat.app.AppCompatDelegate;

public class ThemeHelper {

    public static String THEME = "B";

    private static final String lightMode = "light";
    private static final String darkMode = "dark";


    public static void applyTheme(String theme) {

        // Any other string leaves the current mode unchanged, and a null argument throws, as a
        // switch on a null String does.
        switch (theme) {
            case darkMode:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case lightMode:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
        }
    }

}
