package c5;

import android.content.SharedPreferences;

/**
 * Stand-in for the bundled library's preferences.
 */
public final class w {
    public final SharedPreferences a;

    public w(SharedPreferences preferences) {
        this.a = preferences;
    }
}
