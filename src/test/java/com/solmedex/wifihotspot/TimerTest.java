/*
 * Follows the hotspot timer from choice to end. Tapping setTimer opens a list dialog whose item at
 * position 1 stores an end 15 minutes ahead, schedules an alarm for that moment aimed at
 * TurnoffTimerAlarmReceiver and starts TimerForegroundService. The test then moves the stored end
 * to 1.5 s ahead and builds the service from its recorded intent. It delivers the alarm by hand,
 * which asks for TURN_OFF, and waits in real time for the service to stop itself.
 */
package com.solmedex.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.solmedex.wifihotspot.activity.MainActivity;
import com.solmedex.wifihotspot.receiver.TurnoffTimerAlarmReceiver;
import com.solmedex.wifihotspot.services.TimerForegroundService;

import common.ServiceState;

import core.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    @After
    public void stopLoops() {
        // Clearing the static flag ends a timer loop still running after the test.
        ServiceState.timerRunning = false;
    }

    // A chosen time sets the alarm and runs the timer service; the alarm asks MagicActivity to
    // turn the hotspot off; when the time is up the service stops and the control is reset.
    @Test
    public void timerSetsAlarmRunsServiceAndTurnsHotspotOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView setTimer = activity.findViewById(R.id.setTimer);
        setTimer.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the list item at position 1 with id 1; the end asserted below shows that this is
        // the 15-minute choice.
        dialog.getListView().performItemClick(null, 1, 1);
        // Runs the click's posted work before the stored end and the alarm are read.
        ShadowLooper.idleMainLooper();

        long timerEnd = new Prefs(app).getTimerEnd();
        // Allows 5000 ms between the click and this reading of the clock.
        assertEquals(System.currentTimeMillis() + 15 * 60000L, timerEnd, 5000);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The alarm fires at exactly the stored end.
        assertEquals(timerEnd, alarm.getTriggerAtMs());
        // Reads back the intent inside the alarm's PendingIntent.
        Intent alarmIntent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(TurnoffTimerAlarmReceiver.class.getName(), alarmIntent.getComponent().getClassName());

        // Plays a timer that is nearly up, so that the service's loop sees its end.
        new Prefs(app).setTimerEnd(System.currentTimeMillis() + 1500);
        // The start was only recorded; the service is built from that intent here, after the new
        // end is stored.
        Intent timerService = shadowOf(app).getNextStartedService();
        ServiceController<TimerForegroundService> controller = Robolectric.buildService(TimerForegroundService.class, timerService).create().startCommand(0, 1);
        // Notification id 1003 and the timer icon set this service apart from ForegroundService's
        // 1001.
        assertEquals(1003, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals(R.drawable.baseline_timer_24, shadowOf(controller.get()).getLastForegroundNotification().getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.active), setTimer.getImageTintList().getDefaultColor());

        // Delivered by hand, because the scheduled alarm does not fire on its own.
        new TurnoffTimerAlarmReceiver().onReceive(app, alarmIntent);
        assertEquals("com.solmedex.wifihotspot.TURN_OFF", shadowOf(app).getNextStartedActivity().getAction());

        // The stop comes in real time rather than looper time, so the test polls up to 50 times at
        // 100 ms, at most 5 s, for an end set 1.5 s ahead.
        for (int i = 0; i < 50 && !shadowOf(controller.get()).isStoppedBySelf(); i++) {
            Thread.sleep(100);
        }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // destroy runs onDestroy, after which the control's tint is back to normal.
        controller.destroy();
        assertEquals(app.getColor(R.color.normal), setTimer.getImageTintList().getDefaultColor());
    }
}
