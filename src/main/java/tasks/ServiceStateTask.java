/*
 * Runs one of three jobs picked by kind on a host of the type that job casts it to. Kind 7
 * refreshes MainActivity's home fragment once. Kinds 27 and 28 hold the calling thread in a check
 * loop that reads a static ServiceState flag, then stop the host service. Any other kind does
 * nothing.
 */
package tasks;

import android.app.Service;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.solmedex.wifihotspot.activity.MainActivity;

import common.ServiceState;

import core.Prefs;

import notification.NotificationUpdater;

/**
 * 7: MainActivity's home screen follows the running state; 27: BackgroundService runs until the
 * AP is off; 28: TimerBackgroundService runs until the timer's end.
 */
public final class ServiceStateTask implements Runnable {
    /**
     * A MainActivity for kind 7 and a Service for kinds 27 and 28; any other type throws
     * ClassCastException in run.
     */
    public final Object host;
    public final int kind;

    public ServiceStateTask(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7:
                ((MainActivity) this.host).homeFragment.refresh();
                break;
            case 27: {
                Service service = (Service) this.host;
                // The body is empty, so any waiting between checks happens inside
                // NotificationUpdater.pause(); a cleared flag, the AP going off or a false from
                // pause() ends the wait.
                while (ServiceState.hotspotRunning && isWifiApEnabled(service) && NotificationUpdater.pause()) {
                }
                service.stopSelf();
                break;
            }
            case 28: {
                Service service = (Service) this.host;
                // Read once, before looping, so a timer end stored later does not move this loop's
                // end.
                long timerEnd = new Prefs(service).getTimerEnd();
                while (ServiceState.timerRunning && System.currentTimeMillis() < timerEnd && NotificationUpdater.pause()) {
                }
                service.stopSelf();
                break;
            }
        }
    }

    // WifiManager's AP state is hidden before API 26, where this service runs: read it by reflection.
    private static boolean isWifiApEnabled(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return (Boolean) WifiManager.class.getMethod("isWifiApEnabled").invoke(wifiManager);
        } catch (ReflectiveOperationException e) {
            // An AP state that cannot be read counts as off, which ends the kind 27 loop and stops
            // the service.
            return false;
        }
    }
}
