package com.telriro.premiumhelper;

import android.content.SharedPreferences;

/**
 * Stand-in for the bundled library's preferences.
 */
public final class Preferences {
    public final SharedPreferences sharedPreferences;

    public Preferences(SharedPreferences preferences) {
        this.sharedPreferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return this.sharedPreferences.getString(key, defaultValue);
    }
}
