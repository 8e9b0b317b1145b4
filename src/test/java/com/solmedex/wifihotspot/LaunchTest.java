/*
 * Launches SplashActivity twice in one test. The first launch goes to IntroActivity and the second
 * to MainActivity, so the first leaves stored state that changes the second's target. launch
 * checks the loading text, runs one second of main-looper time, checks that the splash finished
 * and returns the intent it started.
 */
package com.solmedex.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solmedex.wifihotspot.activity.IntroActivity;
import com.solmedex.wifihotspot.activity.MainActivity;
import com.solmedex.wifihotspot.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    // The splash shows the loading text, then the intro on the first run and the main screen after.
    @Test
    public void splashOpensIntroThenMain() {
        assertEquals(IntroActivity.class.getName(), launch().getComponent().getClassName());
        // This depends on the call above having run first; a launch on fresh state goes to the
        // intro.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The expected text ends in a single ellipsis character, not three dots.
        assertEquals("Loading…", ((TextView) splash.findViewById(R.id.textView_loading)).getText().toString());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Checks that the splash finished itself, not only that it started the next screen.
        assertEquals(true, splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }
}
