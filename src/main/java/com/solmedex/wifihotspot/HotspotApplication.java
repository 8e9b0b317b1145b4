package com.solmedex.wifihotspot;

import android.app.Application;
import android.content.Context;

import com.solmedex.wifihotspot.activity.IntroActivity;
import com.solmedex.wifihotspot.activity.MainActivity;
import com.telriro.premiumhelper.Configuration;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.RateMode;

/**
 * Records the app context for the static helpers and hands the bundled library the screens it
 * opens after the splash and its rate settings.
 */
public final class HotspotApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the static helpers such as Analytics and BooleanPrefs can use it from here
        // on.
        appContext = this;
        Configuration configuration = new Configuration().put(Configuration.RATE_DIALOG, true).put(Configuration.RATE_MODE, RateMode.VALIDATE_INTENT);
        // MainActivity and IntroActivity are the screens the library opens after the splash.
        PremiumHelper.init(this, MainActivity.class, IntroActivity.class, configuration);
    }
}
