/*
 * Handles hotspot on and off requests on the IntentService worker thread, one intent at a time.
 * Turning on asks WifiManager for a local-only hotspot and keeps the reservation it gets in a
 * static field shared by every instance. Turning off closes that reservation and clears the field.
 */
package com.solmedex.wifihotspot.oreosupport;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.solmedex.wifihotspot.R;

/**
 * Switches the AP as the action says, through the local-only hotspot that API 26+ lets an app
 * start; the reservation is kept until the turn-off action closes it.
 */
public class HotSpotIntentService extends IntentService {
    public static WifiManager.LocalOnlyHotspotReservation reservation;

    public HotSpotIntentService() {
        super("HotSpotIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        if (getString(R.string.turnOnHotspotIntentName).equals(action) && reservation == null) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // The callbacks arrive on the main looper after onHandleIntent has returned, so
            // reservation is set later, not within this call.
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation started) {
                    reservation = started;
                }

                @Override
                public void onFailed(int reason) {
                    // On failure reservation stays null, so a later turn-on request tries again.
                    Log.w("HotSpotIntentService", "hotspot failed: " + reason);
                }
            }, new Handler(Looper.getMainLooper()));
        } else if (getString(R.string.timerTurnOnPhotspotIntentName).equals(action) && reservation != null) {
            reservation.close();
            reservation = null;
        }
    }
}
