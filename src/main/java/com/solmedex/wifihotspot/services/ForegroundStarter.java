package com.solmedex.wifihotspot.services;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * API 34+ foreground starts, with the service type the manifest declares: the hotspot (1001) and
 * the timer (1003).
 */
public final class ForegroundStarter {
    public static void startHotspot(Service service, Notification notification) {
        // The three-argument startForeground needs API 29; 1001 is the id NotificationUpdater
        // re-posts for the hotspot.
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }

    public static void startTimer(Service service, Notification notification) {
        // 1003 is the id NotificationUpdater re-posts with the time left.
        service.startForeground(1003, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }
}
