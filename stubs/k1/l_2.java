package k1;

import android.app.Activity;

import c5.l0_2;

/**
 * Stand-in for the bundled library's task after the rate dialog (10): asks the exit handler and
 * finishes the activity when it says so.
 */
public final class l_2 implements Runnable {
    public final Activity activity;
    public final l0_2 helper;

    public l_2(int kind, Activity activity, l0_2 helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void run() {
        if (this.helper.C.i(this.activity)) {
            this.activity.finish();
        }
    }
}
