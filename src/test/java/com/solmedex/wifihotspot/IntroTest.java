/*
 * Checks IntroActivity's three-page pager. On each page it asserts the button's text and that
 * nothing has started yet, then clicks once and steps the looper. The third click starts
 * MainActivity and finishes the intro. The dots indicator must end with one dot per page.
 */
package com.solmedex.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solmedex.wifihotspot.activity.IntroActivity;
import com.solmedex.wifihotspot.activity.MainActivity;

import databinding.ActivityIntroBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    // The button moves page by page, says "Start" on the last page, then opens the main screen.
    @Test
    public void skipButtonWalksThePagesToMain() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ActivityIntroBinding binding = activity.getBinding();
        String[] words = {"Next", "Next", "Start"};
        for (int page = 0; page < 3; page++) {
            assertEquals(page, binding.pager.getCurrentItem());
            assertEquals(words[page], binding.skipButton.getText().toString());
            // getNextStartedActivity consumes what it returns, so a null on every page shows that
            // no start came early.
            assertNull(shadowOf(activity).getNextStartedActivity());
            binding.skipButton.performClick();
            // Lets the pager's posted page change run before the next page is checked.
            ShadowLooper.idleMainLooper();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The dots sit inside the indicator's first child, three for three pages.
        assertEquals(3, ((android.view.ViewGroup) binding.dotsIndicator.getChildAt(0)).getChildCount());
    }
}
