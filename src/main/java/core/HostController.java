/*
 * Drives the hotspot, its services and the turn-off timer for MainActivity, and shares one
 * service-start path between them. The hotspot is toggled from ServiceState's flag, and its
 * services start and stop when StateReceiver sees the AP state change. The timer stores its end
 * time in Prefs, sets an alarm and starts its service.
 */
package core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.solmedex.wifihotspot.R;
import com.solmedex.wifihotspot.activity.MainActivity;
import com.solmedex.wifihotspot.receiver.TurnoffTimerAlarmReceiver;
import com.solmedex.wifihotspot.services.BackgroundService;
import com.solmedex.wifihotspot.services.ForegroundService;
import com.solmedex.wifihotspot.services.TimerBackgroundService;
import com.solmedex.wifihotspot.services.TimerForegroundService;
import com.telriro.premiumhelper.util.PremiumHelperUtils;

import common.ServiceState;

/**
 * Switches the hotspot, its service and the turn-off timer for MainActivity.
 */
public final class HostController {
    public final MainActivity activity;

    public HostController(MainActivity activity) {
        this.activity = activity;
    }

    // Asks for the opposite of the current state; the AP-state broadcast then starts or stops the service.
    public void toggleHotspot() {
        boolean enable = !ServiceState.hotspotRunning;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ the choice is sent as an intent action, the same action strings
            // HotSpotIntentService matches.
            int action = enable ? R.string.turnOnHotspotIntentName : R.string.timerTurnOnPhotspotIntentName;
            PremiumHelperUtils.startActivity(this.activity, new Intent(this.activity.getString(action)));
        } else {
            PremiumHelperUtils.setWifiApEnabled(this.activity, enable);
        }
    }

    public void startHotspotService() {
        startService(ForegroundService.class, BackgroundService.class);
    }

    public void stopHotspotService() {
        this.activity.stopService(new Intent(this.activity, ForegroundService.class));
        this.activity.stopService(new Intent(this.activity, BackgroundService.class));
    }

    public void startTimer(int minutes) {
        // 60000L makes the product a long, so a 30-minute timer gives now + 1800000 ms without int
        // overflow.
        long timerEnd = System.currentTimeMillis() + minutes * 60000L;
        // Saved before the service starts, because the timer's NotificationUpdater reads the end
        // time from Prefs when its loop begins.
        this.activity.prefs.setTimerEnd(timerEnd);
        // A fixed request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so setting a
        // new timer replaces the earlier alarm.
        PendingIntent alarm = PendingIntent.getBroadcast(this.activity, 0, new Intent(this.activity, TurnoffTimerAlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // From API 19, set() is inexact and may deliver late; RTC_WAKEUP wakes the device at that
        // wall-clock time.
        this.activity.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, timerEnd, alarm);
        startService(TimerForegroundService.class, TimerBackgroundService.class);
        this.activity.homeFragment.tint(R.id.setTimer, true);
    }

    // API 26+ runs the foreground service once notifications may be shown; below, the background one.
    private void startService(Class<?> foregroundService, Class<?> backgroundService) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.activity.runWithNotificationPermission(() ->
                    ContextCompat.startForegroundService(this.activity, new Intent(this.activity, foregroundService)));
        } else {
            this.activity.startService(new Intent(this.activity, backgroundService));
        }
    }
}
