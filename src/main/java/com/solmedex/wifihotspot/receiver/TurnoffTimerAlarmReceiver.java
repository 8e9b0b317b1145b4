/*
 * Handles a received broadcast. From API 26 on, it starts an activity with an intent whose action
 * is the timerTurnOnPhotspotIntentName string resource; below that it calls setWifiApEnabled with
 * false. Any exception is logged rather than rethrown, so onReceive returns normally.
 */
package com.solmedex.wifihotspot.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.solmedex.wifihotspot.R;
import com.telriro.premiumhelper.util.PremiumHelperUtils;

public class TurnoffTimerAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PremiumHelperUtils.startActivity(context, new Intent(context.getString(R.string.timerTurnOnPhotspotIntentName)));
            } else {
                PremiumHelperUtils.setWifiApEnabled(context, false);
            }
            Log.i("TurnoffTimerAR", "onReceive: OK.");
        } catch (Exception e) {
            Log.e("TurnoffTimerAR", "onReceive: failed.", e);
        }
    }
}
