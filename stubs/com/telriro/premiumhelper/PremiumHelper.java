package com.telriro.premiumhelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the bundled monetization library's singleton: the screens it opens after the
 * splash, its preferences, its rate helper and its exit handler. No ads, no billing.
 */
public final class PremiumHelper {
    private static PremiumHelper instance;
    public final Class<? extends Activity> mainActivity;
    public final Class<? extends Activity> introActivity;
    public final Preferences preferences;
    public final RateHelper rateHelper;
    public final ExitHandler exitHandler = new ExitHandler();

    private PremiumHelper(Application application, Class<? extends Activity> mainActivity, Class<? extends Activity> introActivity, Configuration configuration) {
        this.mainActivity = mainActivity;
        this.introActivity = introActivity;
        this.preferences = new Preferences(application.getSharedPreferences("premium_helper", Context.MODE_PRIVATE));
        this.rateHelper = new RateHelper(configuration, this.preferences);
    }

    // Called by the app's start code.
    public static void init(Application application, Class<? extends Activity> mainActivity, Class<? extends Activity> introActivity, Configuration configuration) {
        instance = new PremiumHelper(application, mainActivity, introActivity, configuration);
    }

    public static PremiumHelper getInstance() {
        return instance;
    }

    /**
     * The library's exit handler shows an exit ad where it has one; with no ads it always lets
     * the activity finish.
     */
    public static final class ExitHandler {
        public boolean mayFinish(Activity activity) {
            return true;
        }
    }
}
