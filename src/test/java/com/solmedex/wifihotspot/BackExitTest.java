/*
 * Checks MainActivity's back handling. For each rate setting, back either finishes the activity at
 * once, or first shows an AlertDialog and finishes only after it is dismissed. With the start
 * drawer open, back only closes the drawer. assertBack writes PremiumHelper's configuration and
 * the stored rate_intent before it builds a fresh activity. The drawer's animation is stepped with
 * MainScreenTest.settle.
 */
package com.solmedex.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import androidx.core.view.GravityCompat;

import com.solmedex.wifihotspot.activity.MainActivity;
import com.telriro.premiumhelper.Configuration;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.RateMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackExitTest {
    // The rate dialog shows by the rate-mode rules; when it shows, the activity finishes only after it closes.
    @Test
    public void backFollowsTheRateRules() {
        // Each row gives: dialog enabled, rate mode, stored rate_intent, dialog expected. For
        // example, VALIDATE_INTENT shows the dialog for "positive" but not for "negative", and a
        // disabled dialog stays hidden even under ALL.
        assertBack(false, RateMode.ALL, "", false);
        assertBack(true, RateMode.VALIDATE_INTENT, "positive", true);
        assertBack(true, RateMode.VALIDATE_INTENT, "negative", false);
        assertBack(true, RateMode.ALL, "", true);
        assertBack(true, RateMode.NONE, "positive", false);
    }

    // An open drawer closes on back and the activity stays.
    @Test
    public void backClosesAnOpenDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The drawer's close animation only advances through settle.
        MainScreenTest.settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    private static void assertBack(boolean rateDialog, RateMode mode, String rateIntent, boolean dialogShows) {
        // The PremiumHelper instance is shared, so each row overwrites the settings the previous
        // row left.
        PremiumHelper.getInstance().rateHelper.configuration.put(Configuration.RATE_DIALOG, rateDialog).put(Configuration.RATE_MODE, mode);
        // commit writes synchronously, so the value is stored before the activity is built.
        PremiumHelper.getInstance().preferences.sharedPreferences.edit().putString("rate_intent", rateIntent).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops dialogs from earlier rows, so getLatestDialog can only return one shown by this
        // back press.
        ShadowDialog.reset();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // On failure the message names the row, for example "VALIDATE_INTENT negative".
        assertEquals(mode + " " + rateIntent, dialogShows, dialog != null);
        if (dialogShows) {
            assertFalse(activity.isFinishing());
            dialog.dismiss();
            // Runs posted main-looper work so that the finish following the dismiss happens before
            // the last check.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }
}
