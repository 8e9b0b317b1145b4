/*
 * Runnable that keeps a foreground service's notification current, with kind choosing which one.
 * It loops while the service's ServiceState flag holds and sleeps a second between posts through
 * pause(), so it must run on its own thread. Posting under the ids ForegroundStarter uses replaces
 * the foreground notification instead of adding one.
 */
package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;

import common.ServiceState;

import core.Prefs;

import java.util.Locale;

/**
 * Re-posts a foreground service's notification each second while its flag holds: 15 the hotspot
 * (1001), 16 the timer (1003) with the time left, stopping the service when none is left.
 */
public final class NotificationUpdater implements Runnable {
    public final Service service;
    public final Notification.Builder builder;
    public final NotificationManager notificationManager;
    public final int kind;

    public NotificationUpdater(Service service, Notification.Builder builder, NotificationManager notificationManager, int kind) {
        this.service = service;
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 15:
                while (pause() && ServiceState.hotspotRunning) {
                    this.notificationManager.notify(1001, this.builder.build());
                }
                break;
            case 16: {
                // Read once per run; a timerEnd of 0 (no timer set) gives a negative time left and
                // stops the service at once.
                long timerEnd = new Prefs(this.service).getTimerEnd();
                while (ServiceState.timerRunning) {
                    // E.g. 125400 ms left gives 125 s, formatted as 2:05.
                    long secondsLeft = (timerEnd - System.currentTimeMillis()) / 1000L;
                    if (secondsLeft <= 0) {
                        this.service.stopSelf();
                        break;
                    }
                    this.builder.setContentText(String.format(Locale.US, "%d:%02d", secondsLeft / 60, secondsLeft % 60));
                    this.notificationManager.notify(1003, this.builder.build());
                    if (!pause()) {
                        break;
                    }
                }
                break;
            }
        }
    }

    // Waits a second; false when the thread was interrupted.
    public static boolean pause() {
        try {
            Thread.sleep(1000L);
            return true;
        } catch (InterruptedException e) {
            // Catching the exception clears the thread's interrupt flag; this false return is what
            // ends both loops.
            return false;
        }
    }
}
