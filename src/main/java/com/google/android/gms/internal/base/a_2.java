package com.google.android.gms.internal.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The notification channels of the hotspot (c, b) and timer (r, q) services.
 */
public final class a_2 {
    public static NotificationChannel c() {
        return new NotificationChannel("hotspot", "Hotspot", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder b(Context context) {
        return new Notification.Builder(context, "hotspot");
    }

    public static NotificationChannel r() {
        return new NotificationChannel("timer", "Hotspot timer", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder q(Context context) {
        return new Notification.Builder(context, "timer");
    }
}
