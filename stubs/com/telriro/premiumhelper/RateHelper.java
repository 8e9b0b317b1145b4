package com.telriro.premiumhelper;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the bundled library's rate helper: its configuration, its preferences, and a plain
 * rate dialog that runs the given task when it closes.
 */
public final class RateHelper {
    public final Configuration configuration;
    public final Preferences preferences;

    public RateHelper(Configuration configuration, Preferences preferences) {
        this.configuration = configuration;
        this.preferences = preferences;
    }

    public static void showRateDialog(Activity activity, Runnable onClosed) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("Do you enjoy it? Tell others in the store.")
                .setPositiveButton("Later", null)
                .setOnDismissListener(dialog -> onClosed.run())
                .show();
    }
}
