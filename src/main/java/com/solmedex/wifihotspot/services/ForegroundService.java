/*
 * A foreground service that sets ServiceState.hotspotRunning, creates its notification channel,
 * and promotes itself with a built notification. It then passes the builder to a
 * NotificationUpdater running on a new thread. onDestroy clears the flag and restores the hotspot
 * button tints in the MainActivity held by hostActivity, catching any failure such as a null
 * hostActivity. The service cannot be bound.
 */
package com.solmedex.wifihotspot.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.solmedex.wifihotspot.R;
import com.solmedex.wifihotspot.activity.MainActivity;

import common.ServiceState;

import notification.NotificationChannels;
import notification.NotificationUpdater;

public class ForegroundService extends Service {

    /**
     * Set and cleared by MainActivity; read only by onDestroy in this class.
     */
    public static MainActivity hostActivity;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ServiceState.hotspotRunning = true;
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Runs on every start; creating a channel that already exists does not make a second one.
        notificationManager.createNotificationChannel(NotificationChannels.hotspotChannel());
        // Title and text both use the notification_active_title string.
        Notification.Builder builder = NotificationChannels.hotspotBuilder(this).setContentTitle(getString(R.string.notification_active_title)).setContentText(getString(R.string.notification_active_title)).setSmallIcon(R.drawable.baseline_hotspot_24);
        // From API 34 on, the start goes through ForegroundStarter. Earlier versions call
        // startForeground directly with id 1001, which differs from the timer service's 1003 so
        // both notifications can coexist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Notification notification = builder.build();
            ForegroundStarter.startHotspot(this, notification);
        } else {
            Notification notification = builder.build();
            startForeground(1001, notification);
        }
        // Set after the first build, so notifications built later from the same builder do not
        // alert again.
        builder.setOnlyAlertOnce(true);
        new Thread(new NotificationUpdater(this, builder, notificationManager, 15)).start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onDestroy() {
        try {
            ServiceState.hotspotRunning = false;
            ImageView imageView = hostActivity.findViewById(R.id.hotspot);
            imageView.setBackgroundTintList(ContextCompat.getColorStateList(hostActivity, R.color.ripple_active_start));
            imageView.setImageTintList(ContextCompat.getColorStateList(hostActivity, R.color.normal));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
