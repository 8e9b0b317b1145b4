/*
 * Back-press handler for MainActivity; kind picks the action, and only kind 0 has one.
 */
package common;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import com.solmedex.wifihotspot.activity.MainActivity;

/**
 * Back on MainActivity: an open drawer closes, else the activity decides whether to finish.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int kind;

    public BackPressCallback(MainActivity activity, int kind) {
        // true enables the callback from the start, so once added it receives back presses in
        // place of the default behaviour.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                if (this.activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    this.activity.drawerLayout.closeDrawers();
                } else {
                    this.activity.finishIfNeeded();
                }
                break;
        }
    }
}
