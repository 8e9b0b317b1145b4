/*
 * A foreground service that sets ServiceState.timerRunning, creates the timer notification
 * channel, and promotes itself with a built notification. It then passes the builder to a
 * NotificationUpdater running on a new thread. onDestroy clears the flag and restores the setTimer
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

public class TimerForegroundService extends Service {

    /**
     * Set and cleared by MainActivity; read only by onDestroy in this class.
     */
    public static MainActivity hostActivity;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ServiceState.timerRunning = true;
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Runs on every start; creating a channel that already exists does not make a second one.
        notificationManager.createNotificationChannel(NotificationChannels.timerChannel());
        // Title and text are literal strings here, not resources as in the hotspot service.
        Notification.Builder builder = NotificationChannels.timerBuilder(this).setContentTitle("Hotspot Timer On").setContentText("Hotspot timer on").setSmallIcon(R.drawable.baseline_timer_24);
        // From API 34 on, the start goes through ForegroundStarter. Earlier versions use id 1003, which
        // differs from the hotspot service's 1001 so both notifications can coexist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Notification notification = builder.build();
            ForegroundStarter.startTimer(this, notification);
        } else {
            Notification notification = builder.build();
            startForeground(1003, notification);
        }
        builder.setOnlyAlertOnce(true);
        new Thread(new NotificationUpdater(this, builder, notificationManager, 16)).start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onDestroy() {
        try {
            ServiceState.timerRunning = false;
            ImageView imageView = hostActivity.findViewById(R.id.setTimer);
            // A layout without setTimer skips the retint, while a null hostActivity still throws
            // and is caught below.
            if (imageView != null) {
                imageView.setBackgroundTintList(ContextCompat.getColorStateList(hostActivity, R.color.ripple_active_start));
                imageView.setImageTintList(ContextCompat.getColorStateList(hostActivity, R.color.normal));
            }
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
