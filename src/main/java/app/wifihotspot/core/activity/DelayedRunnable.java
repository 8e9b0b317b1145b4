/*
 * Runnable that reveals ActivityPremium's close button; because it touches a view, it must run on
 * that view's UI thread, such as through a main-looper Handler.
 */
package app.wifihotspot.core.activity;

import android.view.View;

import com.solmedex.wifihotspot.activity.ActivityPremium;

/**
 * Shows the close button, which the screen starts without.
 */
public final class DelayedRunnable implements Runnable {
    public final ActivityPremium activity;

    public DelayedRunnable(ActivityPremium activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.imageButtonClose.setVisibility(View.VISIBLE);
    }
}
