/*
 * A started service that sets ServiceState.timerRunning and runs a ServiceStateTask on a new
 * thread, once per start. When destroyed, it clears the flag and restores the setTimer button
 * tints in the MainActivity held by hostActivity. onBind returns null, so the service can only be
 * started, not bound.
 */
package com.solmedex.wifihotspot.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.solmedex.wifihotspot.R;
import com.solmedex.wifihotspot.activity.MainActivity;

import common.ServiceState;

import tasks.ServiceStateTask;

public class TimerBackgroundService extends Service {


    /**
     * Written by MainActivity.onCreate and cleared by its onDestroy; in this class it is read only
     * in onDestroy.
     */
    public static MainActivity hostActivity;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ServiceState.timerRunning = true;
        new Thread(new ServiceStateTask(this, 28)).start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onDestroy() {
        // hostActivity is null if MainActivity never ran onCreate or has been destroyed. The
        // resulting exception is caught, and the flag has already been cleared first.
        try {
            ServiceState.timerRunning = false;
            ImageView imageView = hostActivity.findViewById(R.id.setTimer);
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
