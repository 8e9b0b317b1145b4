package com.solmedex.wifihotspot;

import android.app.Application;
import android.content.Context;

import c5.l0_2;

import com.solmedex.wifihotspot.activity.IntroActivity;
import com.solmedex.wifihotspot.activity.MainActivity;

import e5.j_2;

import s5.q_2;

/**
 * Records the app context for the static helpers and hands the bundled library the screens it
 * opens after the splash and its rate settings.
 */
public final class HotspotApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        j_2 configuration = new j_2().put(j_2.F, true).put(j_2.y, q_2.VALIDATE_INTENT);
        l0_2.init(this, MainActivity.class, IntroActivity.class, configuration);
    }
}
