/*
 * One class serves four MainActivity callbacks, chosen by kind. As a permission-result function it
 * logs an analytics event. As a navigation listener it swaps in the home fragment or handles the
 * drawer's rate and share items. Each method acts only for its own kinds and returns a neutral
 * value for the rest.
 */
package common;

import analytics.Analytics;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.solmedex.wifihotspot.R;
import com.solmedex.wifihotspot.activity.MainActivity;
import com.telriro.permissions.PermissionRequester;
import com.telriro.premiumhelper.RateHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's callbacks: 0 notification permission granted, 1 denied, 2 bottom navigation
 * item, 3 drawer item.
 */
public final class ActivityCallback implements Function1<PermissionRequester, Unit>,
        NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PermissionRequester requester) {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("permission_granted_notification");
                break;
            case 1:
                Analytics.logEvent("permission_denied_notification");
                break;
        }
        // Function1 needs a Unit result; kinds 2 and 3 reach here without logging.
        return Unit.INSTANCE;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (this.kind) {
            case 2:
                // The isAdded() check stops a reselected Home from replacing the home fragment
                // with itself.
                if (id == R.id.nav_home && !this.activity.homeFragment.isAdded()) {
                    FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, this.activity.homeFragment, "HomeFragment");
                    // Allows the commit after the activity has saved its state; the swap may then
                    // be lost on restore.
                    transaction.commitAllowingStateLoss();
                }
                // Only Home returns true, so the bottom bar marks only Home as selected and other
                // items change nothing.
                return id == R.id.nav_home;
            case 3:
                if (id == R.id.nav_rate) {
                    RateHelper.showRateDialog(this.activity, () -> { });
                } else if (id == R.id.nav_share) {
                    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.share_text));
                    this.activity.startActivity(Intent.createChooser(share, item.getTitle()));
                }
                // Rate, share and any other drawer item all end by closing the drawer.
                this.activity.drawerLayout.closeDrawers();
                return true;
        }
        // Kinds 0 and 1 are not navigation listeners, so they report the item as unhandled.
        return false;
    }
}
