package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values.
 */
public final class Prefs {
    /**
     * BooleanPrefs uses this name too; changing it loses all saved values.
     */
    public static final String NAME = "wifihotspot";
    private final SharedPreferences preferences;

    public Prefs(Context context) {
        this.preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    // When the turn-off timer ends, in milliseconds since the epoch; 0 when none was set.
    public long getTimerEnd() {
        return this.preferences.getLong("timer_end", 0L);
    }

    public void setTimerEnd(long timerEnd) {
        // apply() writes in the background; getTimerEnd sees the value at once.
        this.preferences.edit().putLong("timer_end", timerEnd).apply();
    }
}
