/*
 * Follows the hotspot control through a full on and off round. A tap starts MagicActivity with
 * TURN_ON, which forwards the action to HotSpotIntentService and finishes. A broadcast with
 * wifi_state 13 starts ForegroundService, which posts notification 1001 while hotspotRunning is
 * set and the control shows the active tint. A second tap asks for TURN_OFF, and one with 11 stops
 * the service and resets the tints. Robolectric only records starts, so the test builds each
 * component from its recorded intent.
 */
package com.solmedex.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.solmedex.wifihotspot.activity.MainActivity;
import com.solmedex.wifihotspot.oreosupport.HotSpotIntentService;
import com.solmedex.wifihotspot.oreosupport.MagicActivity;
import com.solmedex.wifihotspot.services.ForegroundService;

import common.ServiceState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HotspotTest {
    @After
    public void stopLoops() {
        // Clearing these static flags ends any check loop still running and keeps later tests from
        // seeing a stale state.
        ServiceState.hotspotRunning = false;
        ServiceState.timerRunning = false;
    }

    // A tap asks MagicActivity to turn the AP on; the AP's broadcasts start and stop the
    // foreground service, which tints the control while it runs.
    @Test
    public void hotspotSwitchesThroughMagicActivityAndServices() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.NEARBY_WIFI_DEVICES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView hotspot = activity.findViewById(R.id.hotspot);
        hotspot.performClick();
        Intent turnOn = shadowOf(app).getNextStartedActivity();
        assertEquals("com.solmedex.wifihotspot.TURN_ON", turnOn.getAction());

        // Built from the very intent the tap recorded, so the forwarded service intent can be
        // compared with it.
        MagicActivity magic = Robolectric.buildActivity(MagicActivity.class, turnOn).setup().get();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(HotSpotIntentService.class.getName(), service.getComponent().getClassName());
        assertEquals(turnOn.getAction(), service.getAction());
        assertTrue(magic.isFinishing());

        app.sendBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", 13));
        // Delivers the broadcast to its registered receivers; until this runs, no service start is
        // recorded.
        ShadowLooper.idleMainLooper();
        Intent foreground = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), foreground.getComponent().getClassName());
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1, as the system would.
        ServiceController<ForegroundService> controller = Robolectric.buildService(ForegroundService.class, foreground).create().startCommand(0, 1);
        assertEquals(1001, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertTrue(ServiceState.hotspotRunning);
        assertEquals(app.getColor(R.color.active), hotspot.getImageTintList().getDefaultColor());

        hotspot.performClick();
        assertEquals("com.solmedex.wifihotspot.TURN_OFF", shadowOf(app).getNextStartedActivity().getAction());
        app.sendBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", 11));
        ShadowLooper.idleMainLooper();
        // The stop is only recorded, so destroy runs onDestroy by hand before the tints are
        // checked.
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertEquals(app.getColor(R.color.normal), hotspot.getImageTintList().getDefaultColor());
        // When off, the background tint is expected to be ripple_active_start.
        assertEquals(app.getColor(R.color.ripple_active_start), hotspot.getBackgroundTintList().getDefaultColor());
    }
}
