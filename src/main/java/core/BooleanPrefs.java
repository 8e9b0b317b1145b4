/*
 * Static read and write of boolean values in the same preferences file Prefs uses, reached through
 * HotspotApplication's stored context.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.solmedex.wifihotspot.HotspotApplication;

/**
 * Boolean values in the app's preferences.
 */
public final class BooleanPrefs {
    private static SharedPreferences preferences() {
        return HotspotApplication.appContext.getSharedPreferences(Prefs.NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk asynchronously, but getBoolean sees the new value at once.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }
}
