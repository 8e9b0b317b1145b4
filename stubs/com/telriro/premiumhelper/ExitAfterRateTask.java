package com.telriro.premiumhelper;

import android.app.Activity;

/**
 * Stand-in for the bundled library's task after the rate dialog (10): asks the exit handler and
 * finishes the activity when it says so.
 */
public final class ExitAfterRateTask implements Runnable {
    public final Activity activity;
    public final PremiumHelper helper;

    public ExitAfterRateTask(int kind, Activity activity, PremiumHelper helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void run() {
        if (this.helper.exitHandler.mayFinish(this.activity)) {
            this.activity.finish();
        }
    }
}
