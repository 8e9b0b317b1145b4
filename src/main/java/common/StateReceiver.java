/*
 * One receiver class handles three MainActivity broadcasts, chosen by kind. Connectivity and Wi-Fi
 * changes re-tint the home controls from ServiceState. Hotspot state changes start or stop the
 * hotspot service through HostController.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solmedex.wifihotspot.R;
import com.solmedex.wifihotspot.activity.MainActivity;

/**
 * MainActivity's receivers: 0 connectivity, 1 Wi-Fi state, 2 hotspot (AP) state.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final MainActivity activity;
    public final int kind;

    public StateReceiver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
            case 1:
                this.activity.homeFragment.refresh();
                break;
            case 2:
                // 13 is WIFI_AP_STATE_ENABLED, 11 WIFI_AP_STATE_DISABLED.
                int state = intent.getIntExtra("wifi_state", 0);
                // Any other value, including 0 when the extra is missing, is ignored.
                if (state == 13) {
                    this.activity.hostController.startHotspotService();
                    // Tints directly instead of calling refresh(), because the service's running
                    // flag may not be set yet.
                    this.activity.homeFragment.tint(R.id.hotspot, true);
                } else if (state == 11) {
                    this.activity.hostController.stopHotspotService();
                }
                break;
        }
    }
}
