/*
 * Checks ActivityPremium with frame callbacks paused. It covers the description, the close button
 * hidden for 3 s, and subscribe and restore each showing and closing the progress dialog and
 * clearing the premium flag. It follows AnimatedButton's shimmer through one sweep and a restart,
 * then to its end on detach, stepping frames by hand. It also runs a Runnable adapter around a
 * Kotlin function.
 */
package com.solmedex.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.revenuecat.purchases.PurchasesKt$sam$java_lang_Runnable$0;
import com.solmedex.wifihotspot.activity.ActivityPremium;
import com.solmedex.wifihotspot.classes.AnimatedButton;

import core.BooleanPrefs;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * The BooleanPrefs key of the premium flag.
     */
    private static final String PREMIUM = "com.example.wifihotspot.isPremium";

    // The shimmer never ends: frames may run only as the test moves the clock.
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    // The offering is described, no interstitial loads, the close button shows after 3 s;
    // subscribe and restore go through the progress dialog and leave the premium flag false.
    @Test
    public void purchaseScreenOnUnpaidBilling() {
        ActivityPremium activity = Robolectric.buildActivity(ActivityPremium.class).setup().get();
        assertEquals("Premium: the hotspot without ads", activity.textViewDescription.getText().toString());
        assertNull(activity.interstitialAd);
        assertEquals(View.INVISIBLE, activity.imageButtonClose.getVisibility());
        // Moves the clock 3 s so the delayed show of the close button runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.imageButtonClose.getVisibility());

        for (int button : new int[]{R.id.buttonSubscribe, R.id.textViewRestore}) {
            // Set to true before each click, so that a false afterwards can only come from that
            // click.
            BooleanPrefs.putBoolean(PREMIUM, true);
            activity.findViewById(button).performClick();
            // Both clicks use the same dialog instance, and it is already closed when performClick
            // returns.
            assertSame(activity.dialogProgress, ShadowDialog.getLatestDialog());
            assertFalse(activity.dialogProgress.isShowing());
            // The default is true, so a missing key fails too; only a stored false passes.
            assertFalse(BooleanPrefs.getBoolean(PREMIUM, true));
        }
        activity.imageButtonClose.performClick();
        assertTrue(activity.isFinishing());
    }

    // The band sweeps across, the loop starts again, and detaching stops it.
    @Test
    public void shimmerLoopsUntilDetached() {
        ActivityPremium activity = Robolectric.buildActivity(ActivityPremium.class).setup().get();
        AnimatedButton button = activity.findViewById(R.id.buttonSubscribe);
        // Runs 100 ms of looper time so the shimmer animator exists before it is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ValueAnimator first = button.shimmerAnimator;
        assertNotNull(first);
        // Runs 2100 ms as 132 steps of 16 ms; by then the band has moved away from 0.
        frames(2100);
        assertNotEquals(0f, button.shimmerX, 0f);
        // A further 1000 ms, 63 steps, is enough for the loop to replace shimmerAnimator with a
        // new animator.
        frames(1000);
        assertNotSame(first, button.shimmerAnimator);
        ((ViewGroup) button.getParent()).removeView(button);
        // Detaching the view from its parent clears the animator.
        assertNull(button.shimmerAnimator);
    }

    private static void frames(int millis) {
        // A length that is not a multiple of 16 rounds up; 1000 runs 63 steps, which is 1008 ms.
        for (int time = 0; time < millis; time += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    // The adapter runs the wrapped function.
    @Test
    public void runnableAdapterInvokesFunction() {
        // A one-element array lets the lambda set a flag that the test reads afterwards.
        boolean[] ran = {false};
        // Returns Unit.INSTANCE because the wrapped function is a Kotlin function returning Unit.
        new PurchasesKt$sam$java_lang_Runnable$0(() -> {
            ran[0] = true;
            return Unit.INSTANCE;
        }).run();
        assertTrue(ran[0]);
    }
}
