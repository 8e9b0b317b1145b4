package d.f.b.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.solmedex.wifihotspot.HotspotApplication;

import core.Prefs;

/**
 * Boolean values in the app's preferences.
 */
public final class a {
    private static SharedPreferences preferences() {
        return HotspotApplication.appContext.getSharedPreferences(Prefs.NAME, Context.MODE_PRIVATE);
    }

    public static void z(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean j(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }
}
