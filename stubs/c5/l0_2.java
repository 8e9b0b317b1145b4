package c5;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import e5.j_2;

import s5.u_2;

/**
 * Stand-in for the bundled monetization library's singleton: the screens it opens after the
 * splash, its preferences, its rate helper and its exit handler. No ads, no billing.
 */
public final class l0_2 {
    public static l0_2 F;
    public final Class<? extends Activity> mainActivity;
    public final Class<? extends Activity> introActivity;
    public final w preferences;
    public final u_2 p;
    public final ExitHandler C = new ExitHandler();

    private l0_2(Application application, Class<? extends Activity> mainActivity, Class<? extends Activity> introActivity, j_2 configuration) {
        this.mainActivity = mainActivity;
        this.introActivity = introActivity;
        this.preferences = new w(application.getSharedPreferences("premium_helper", Context.MODE_PRIVATE));
        this.p = new u_2(configuration, this.preferences);
    }

    // Called by the app's start code.
    public static void init(Application application, Class<? extends Activity> mainActivity, Class<? extends Activity> introActivity, j_2 configuration) {
        F = new l0_2(application, mainActivity, introActivity, configuration);
    }

    /**
     * The library's exit handler shows an exit ad where it has one; with no ads it always lets
     * the activity finish.
     */
    public static final class ExitHandler {
        public boolean i(Activity activity) {
            return true;
        }
    }
}
