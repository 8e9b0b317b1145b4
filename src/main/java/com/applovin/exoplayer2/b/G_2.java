package com.applovin.exoplayer2.b;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * API 34+ foreground starts, with the service type the manifest declares: r the hotspot (1001),
 * s the timer (1003).
 */
public final class G_2 {
    public static void r(Service service, Notification notification) {
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }

    public static void s(Service service, Notification notification) {
        service.startForeground(1003, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }
}
