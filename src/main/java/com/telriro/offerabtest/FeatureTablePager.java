/*
 * Shows a swipeable ViewPager2 of feature pages with a dots indicator, and pages it automatically.
 * The constructor inflates the layout and colours the dots from a theme attribute. When the pager
 * exists, it also attaches the adapter, the dots binding and a page-change callback, then starts a
 * Timer. onDetachedFromWindow cancels that timer, and nothing in the class starts it again.
 */
package com.telriro.offerabtest;

import B4.PagerCallback;

import G4.AutoScrollTask;

import Z.ColorAlpha;

import a5.FeatureAdapter;

import a5.ScrollTimerTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import c3.DotsPagerBinder;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.Timer;

public final class FeatureTablePager extends FrameLayout {

    public static final int INITIAL_PAGE;

    /**
     * Stays null when the layout has no pager view, which is why onDetachedFromWindow checks it.
     */
    public Timer timer;

    static {
        INITIAL_PAGE = 0;
    }

    public FeatureTablePager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(getContext(), 2131558516, this);
        ViewPager2 viewPager2 = (ViewPager2) findViewById(2131362460);
        DotsIndicator dotsIndicator = (DotsIndicator) findViewById(2131362111);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, typedValue.resourceId holds the colour resource the theme
        // attribute points to, and getColor then loads that resource.
        getContext().getTheme().resolveAttribute(2130969659, typedValue, true);
        int color = ContextCompat.getColor(getContext(), typedValue.resourceId);
        // Unselected dots get the colour run through ColorAlpha.withAlpha with 40, while the
        // selected dot gets the plain colour.
        dotsIndicator.setDotsColor(ColorAlpha.withAlpha(color, 40));
        dotsIndicator.setSelectedDotColor(color);
        if (viewPager2 != null) {
            viewPager2.setAdapter(new FeatureAdapter());
            viewPager2.setUserInputEnabled(true);
            // ViewPager2 keeps two pages on each side of the current one created, so automatic
            // steps land on pages that are already built.
            viewPager2.setOffscreenPageLimit(2);
            new DotsPagerBinder(4).bind(dotsIndicator, viewPager2);
            viewPager2.registerOnPageChangeCallback(new PagerCallback(this, 3));
            Handler handler = new Handler(Looper.getMainLooper());
            AutoScrollTask autoScrollTask = new AutoScrollTask(viewPager2, 8);
            // Scroll the pages on the main thread every 4 seconds.
            this.timer = new Timer();
            // Timer tasks run on the Timer's own background thread, so ScrollTimerTask is given
            // the main-looper handler and the pager step to post through it. This is a fixed-delay
            // schedule, and the first run also waits 4000 ms.
            this.timer.schedule(new ScrollTimerTask(handler, autoScrollTask), 4000L, 4000L);
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        Timer timer = this.timer;
        if (timer != null) {
            // cancel stops any further runs, and purge drops the cancelled tasks from the timer's
            // queue.
            timer.cancel();
            timer.purge();
        }
        super.onDetachedFromWindow();
    }
}
