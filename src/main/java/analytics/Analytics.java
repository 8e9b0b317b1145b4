/*
 * Logs a named Firebase Analytics event with no parameters, through the context HotspotApplication
 * stores at startup.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solmedex.wifihotspot.HotspotApplication;

public final class Analytics {
    public static void logEvent(String name) {
        FirebaseAnalytics.getInstance(HotspotApplication.appContext).logEvent(name, null);
    }
}
