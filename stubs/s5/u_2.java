package s5;

import android.app.Activity;
import android.app.AlertDialog;

import c5.w;

import e5.j_2;

/**
 * Stand-in for the bundled library's rate helper: its configuration, its preferences, and a plain
 * rate dialog that runs the given task when it closes.
 */
public final class u_2 {
    public final j_2 a;
    public final w b;

    public u_2(j_2 configuration, w preferences) {
        this.a = configuration;
        this.b = preferences;
    }

    public static void d(Activity activity, Runnable onClosed) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("Do you enjoy it? Tell others in the store.")
                .setPositiveButton("Later", null)
                .setOnDismissListener(dialog -> onClosed.run())
                .show();
    }
}
