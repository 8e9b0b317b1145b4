package com.solmedex.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import androidx.core.view.GravityCompat;

import c5.l0_2;

import com.solmedex.wifihotspot.activity.MainActivity;

import e5.j_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import s5.q_2;

@RunWith(RobolectricTestRunner.class)
public class BackExitTest {
    // J4: the rate dialog shows by the rate-mode rules; when it shows, the activity finishes only after it closes.
    @Test
    public void backFollowsTheRateRules() {
        assertBack(false, q_2.ALL, "", false);
        assertBack(true, q_2.VALIDATE_INTENT, "positive", true);
        assertBack(true, q_2.VALIDATE_INTENT, "negative", false);
        assertBack(true, q_2.ALL, "", true);
        assertBack(true, q_2.NONE, "positive", false);
    }

    // An open drawer closes on back and the activity stays.
    @Test
    public void backClosesAnOpenDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        MainScreenTest.settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    private static void assertBack(boolean rateDialog, q_2 mode, String rateIntent, boolean dialogShows) {
        l0_2.F.p.a.put(j_2.F, rateDialog).put(j_2.y, mode);
        l0_2.F.preferences.a.edit().putString("rate_intent", rateIntent).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.reset();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mode + " " + rateIntent, dialogShows, dialog != null);
        if (dialogShows) {
            assertFalse(activity.isFinishing());
            dialog.dismiss();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }
}
