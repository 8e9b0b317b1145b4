/*
 * Creates the two low-importance notification channels and the Notification.Builders bound to them
 * by id; the ids in each pair must match.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The notification channels of the hotspot and timer services, and builders of notifications on them.
 */
public final class NotificationChannels {
    public static NotificationChannel hotspotChannel() {
        // On API 26+ a channel must be registered with NotificationManager before its builder's
        // notifications show; IMPORTANCE_LOW posts them without sound.
        return new NotificationChannel("hotspot", "Hotspot", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder hotspotBuilder(Context context) {
        return new Notification.Builder(context, "hotspot");
    }

    public static NotificationChannel timerChannel() {
        return new NotificationChannel("timer", "Hotspot timer", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder timerBuilder(Context context) {
        return new Notification.Builder(context, "timer");
    }
}
