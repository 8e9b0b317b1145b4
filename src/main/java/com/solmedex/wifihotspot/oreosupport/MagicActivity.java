/*
 * Once the base activity reports it is ready, copies the launching intent's action and data into
 * an intent for HotSpotIntentService, starts that service and closes itself.
 */
package com.solmedex.wifihotspot.oreosupport;

import android.content.Intent;
import android.os.Bundle;

import app.wifihotspot.core.oreosupport.BaseHotSpotActivity;

public class MagicActivity extends BaseHotSpotActivity {

    @Override
    public void onReady() {
        Intent intent = getIntent();
        Intent serviceIntent = new Intent(this, HotSpotIntentService.class);
        serviceIntent.setAction(intent.getAction());
        serviceIntent.setData(intent.getData());
        startService(serviceIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Only delegates to the base class; the work happens later in onReady.
        super.onCreate(bundle);
    }
}
