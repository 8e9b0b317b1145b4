/*
 * Checks MainActivity's main screen in four parts. HomeFragment updates the timer control to match
 * ServiceState only once 250 ms of looper time have passed. The menu button toggles the start
 * drawer. The share item closes the drawer and starts a chooser. A layout without the navigation
 * view fails with a message naming it. StrippedMainActivity builds that layout through a filtering
 * inflater, and settle, also used by BackExitTest, steps the drawer's animation by hand.
 */
package com.solmedex.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solmedex.wifihotspot.activity.MainActivity;

import common.ServiceState;

import core.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    // The views, HomeFragment in its container brought in line with the running state 250 ms
    // after create, the drawer toggled by the menu button, the navigation items.
    @Test
    public void mainScreenDrawerAndItems() {
        // Set before building so the delayed refresh finds a running timer; it is cleared right
        // after the tint check so later steps and tests see the timer stopped.
        ServiceState.timerRunning = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView setTimer = activity.findViewById(R.id.setTimer);
        // There is no tint right after setup, because the refresh has not run yet.
        assertEquals(null, setTimer.getImageTintList());
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(activity.getColor(R.color.active), setTimer.getImageTintList().getDefaultColor());
        ServiceState.timerRunning = false;
        assertNotNull(activity.bottomNavigation);
        assertNotNull(activity.bannerAdView);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        // Selecting home while home is already shown still reports the item as handled.
        assertTrue(activity.bottomNavListener.onNavigationItemSelected(activity.bottomNavigation.getMenu().findItem(R.id.nav_home)));

        // Each call toggles the drawer: open, then closed, then open again for the share item.
        activity.showNavigationMenu(null);
        settle(activity.drawerLayout);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.showNavigationMenu(null);
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        activity.showNavigationMenu(null);
        settle(activity.drawerLayout);
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        // With flags 0 this runs the item's selection handling as a tap would.
        navigationView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Builds and destroys a second activity so its teardown also runs.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
    }

    // A layout without its navigation view and banner names the first of them that is missing.
    @Test
    public void missingViewIsNamed() {
        try {
            Robolectric.buildActivity(StrippedMainActivity.class).setup();
            // This is reached only if setup succeeds; an AssertionError is not caught below, so it
            // fails the test.
            throw new AssertionError("no error");
        } catch (NullPointerException e) {
            // The wording is view binding's missing-view error and carries the full resource name.
            assertEquals("Missing required view with ID: com.solmedex.wifihotspot:id/navigation_view", e.getMessage());
        }
    }

    /**
     * The same activity, except that layouts inflated through getLayoutInflater lose their
     * navigation view and banner.
     */
    public static class StrippedMainActivity extends MainActivity {
        @Override
        public LayoutInflater getLayoutInflater() {
            LayoutInflater original = super.getLayoutInflater();
            return new LayoutInflater(original, this) {
                @Override
                public LayoutInflater cloneInContext(android.content.Context context) {
                    // Clones are returned unfiltered, so only inflation through this inflater
                    // itself loses the views.
                    return original.cloneInContext(context);
                }

                @Override
                public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                    // The cast needs the returned view to be a ViewGroup; with attachToRoot true,
                    // inflate returns root rather than the inflated layout.
                    ViewGroup drawer = (ViewGroup) original.inflate(resource, root, attachToRoot);
                    drawer.removeView(drawer.findViewById(R.id.navigation_view));
                    // The banner is not a direct child of the root, so it is removed from its own
                    // parent; a layout without it throws here on the null.
                    View banner = drawer.findViewById(R.id.spot_top_banner_ad);
                    ((ViewGroup) banner.getParent()).removeView(banner);
                    return drawer;
                }
            };
        }
    }

    // DrawerLayout animates only while drawn: step its scroller until it rests.
    static void settle(DrawerLayout drawer) {
        // Runs 100 steps of 16 ms, about one frame each, for 1.6 s of looper time; computeScroll
        // after each step moves the drawer's scroller on, as drawing would.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }
}
