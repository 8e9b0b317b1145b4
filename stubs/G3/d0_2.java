package G3;

import c5.w;

/**
 * Stand-in for the bundled library's preference reader.
 */
public final class d0_2 {
    public static String z(w preferences, String key, String defaultValue) {
        return preferences.a.getString(key, defaultValue);
    }
}
