/*
 * Runs the main screen: it inflates the drawer layout, checks its required views, shows a single
 * HomeFragment, and wires the drawer and bottom navigation listeners. onCreate registers three
 * broadcast receivers for access point state, Wi-Fi state and connectivity changes, and onDestroy
 * unregisters them. It also publishes itself through the static hostActivity fields of the four
 * service classes, so their onDestroy can reach its views. The constructor configures a
 * PermissionRequester, whose onGranted callback runWithNotificationPermission swaps to run a given
 * action, and finishIfNeeded chooses between a rate dialog and the exit handler.
 */
package com.solmedex.wifihotspot.activity;

import analytics.Analytics;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmedex.wifihotspot.R;
import com.solmedex.wifihotspot.services.BackgroundService;
import com.solmedex.wifihotspot.services.ForegroundService;
import com.solmedex.wifihotspot.services.TimerBackgroundService;
import com.solmedex.wifihotspot.services.TimerForegroundService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.telriro.ads.PhShimmerBannerAdView;
import com.telriro.permissions.PermissionRequester;
import com.telriro.permissions.PermissionUtils;
import com.telriro.permissions.RequesterCallback;
import com.telriro.premiumhelper.Configuration;
import com.telriro.premiumhelper.ExitAfterRateTask;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.RateHelper;
import com.telriro.premiumhelper.RateMode;
import com.telriro.premiumhelper.util.PremiumHelperUtils;

import common.ActivityCallback;
import common.BackPressCallback;
import common.StateReceiver;

import core.AdManager;
import core.HomeFragment;
import core.HostController;
import core.Prefs;

import databinding.MainBinding;

import kotlin.NoWhenBranchMatchedException;

import permission.PermanentDenialCallback;
import permission.PermissionCallback;
import permission.RationaleCallback;

import tasks.ServiceStateTask;

public class MainActivity extends AppCompatActivity {
    public static final int initialTab = 0;
    public AdManager adManager;
    public PhShimmerBannerAdView bannerAdView;
    public BottomNavigationView bottomNavigation;
    /**
     * The three StateReceiver fields are registered for system broadcasts in onCreate and must
     * stay non-null until onDestroy unregisters them.
     */
    public StateReceiver connectivityReceiver;
    /**
     * Points at homeFragment after onCreate; its simple class name is the tag used to find and add
     * it.
     */
    public Fragment currentFragment;
    public DrawerLayout drawerLayout;
    public HostController hostController;
    public HomeFragment homeFragment;
    public StateReceiver wifiStateReceiver;
    public MainBinding binding;
    public ActivityCallback bottomNavListener;
    public final BackPressCallback backPressCallback = new BackPressCallback(this, 0);
    /**
     * Final and fully configured in the constructor, so it exists before onCreate and before any
     * request.
     */
    public final PermissionRequester permissionRequester;
    public StateReceiver apStateReceiver;
    public ActivityCallback navigationItemListener;
    public Prefs prefs;

    /**
     * Permission callbacks are set before any request can be made. runWithNotificationPermission
     * later replaces the onGranted callback, and that replacement also applies to later requests.
     */
    public MainActivity() {
        PermissionRequester permissionRequester = new PermissionRequester(this);
        ActivityCallback grantedCallback = new ActivityCallback(this, 0);
        // Each RequesterCallback wraps one handler; in this code only onGranted is replaced later,
        // by runWithNotificationPermission.
        permissionRequester.onGranted = new RequesterCallback(grantedCallback, 1);
        ActivityCallback deniedCallback = new ActivityCallback(this, 1);
        permissionRequester.onDenied = new RequesterCallback(deniedCallback, 0);
        PermanentDenialCallback permanentDenialCallback = new PermanentDenialCallback(20);
        permissionRequester.onPermanentlyDenied = new RequesterCallback(permanentDenialCallback, 2);
        RationaleCallback rationaleCallback = new RationaleCallback(24);
        permissionRequester.onRationale = new RequesterCallback(rationaleCallback, 2);
        this.permissionRequester = permissionRequester;
    }

    /**
     * Runs the action at once when the requester's permission is already held or the device is
     * below API 33. Otherwise it logs an analytics event, makes a PermissionCallback wrapping the
     * action the new onGranted handler, and starts the request, so the action then depends on that
     * handler. Denial handling stays with the callbacks set in the constructor.
     */
    public final void runWithNotificationPermission(Runnable runnable) {
        PermissionRequester permissionRequester = this.permissionRequester;
        String permission = permissionRequester.permission;
        if (PermissionUtils.hasPermission(permissionRequester.activity, permission) || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            runnable.run();
            return;
        }
        Analytics.logEvent("permission_requested_notification");
        PermissionCallback permissionCallback = new PermissionCallback(runnable, 4);
        permissionRequester.onGranted = new RequesterCallback(permissionCallback, 1);
        permissionRequester.request();
    }

    // Shows the rate dialog when the configured rate mode allows it, otherwise lets the exit handler decide whether to finish
    public final void finishIfNeeded() {
        PremiumHelper premiumHelper = PremiumHelper.getInstance();
        RateHelper rateHelper = premiumHelper.rateHelper;
        Configuration configuration = rateHelper.configuration;
        boolean rateDialogEnabled = (Boolean) configuration.get(Configuration.RATE_DIALOG);
        boolean finished = false;
        boolean showRateDialog;
        if (rateDialogEnabled) {
            RateMode rateMode = (RateMode) configuration.get(Configuration.RATE_MODE);
            showRateDialog = true;
            switch (rateMode) {
                case VALIDATE_INTENT: {
                    // Example: a stored rate_intent of "positive" shows the dialog; any other
                    // value, or no stored value (read as ""), routes to the exit handler instead.
                    showRateDialog = "positive".equals(rateHelper.preferences.getString("rate_intent", ""));
                    break;
                }
                case ALL:
                    break;
                case NONE:
                    showRateDialog = false;
                    break;
                default:
                    // Reached only for a RateMode constant not listed above.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            showRateDialog = false;
        }
        if (showRateDialog) {
            // On this path finished stays false, so the activity is not finished here; the exit
            // task receives the activity and PremiumHelper instead.
            RateHelper.showRateDialog(this, new ExitAfterRateTask(10, this, premiumHelper));
        } else {
            // mayFinish reports whether the activity should close, which the check below acts on.
            finished = premiumHelper.exitHandler.mayFinish(this);
        }
        if (finished) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent, then checked view by view before the binding is built; a
        // missing view ends in the exception at the end of the method.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // Id of the first required view missing from the inflated layout
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = inflate.findViewById(R.id.bottom_navigation);
        if (bottomNavigationView != null) {
            // The layout root serves as the DrawerLayout for the binding and the system bar
            // colors.
            DrawerLayout rootLayout = (DrawerLayout) inflate;
            // missingId moves forward before each lookup, so a failed lookup leaves it naming that
            // view; e.g. with no fragment_container it holds R.id.fragment_container.
            missingId = R.id.fragment_container;
            FrameLayout frameLayout = inflate.findViewById(R.id.fragment_container);
            if (frameLayout != null) {
                missingId = R.id.navigation_view;
                NavigationView navigationView = inflate.findViewById(R.id.navigation_view);
                if (navigationView != null) {
                    missingId = R.id.spot_top_banner_ad;
                    PhShimmerBannerAdView phShimmerBannerAdView = inflate.findViewById(R.id.spot_top_banner_ad);
                    if (phShimmerBannerAdView != null) {
                        this.binding = new MainBinding(10, rootLayout, frameLayout);
                        PremiumHelperUtils.colorSystemBars(this, rootLayout, ContextCompat.getColor(this, R.color.ba_statusbar_light), ContextCompat.getColor(this, R.color.ba_navbar_light), true);

                        // Listeners, receivers, Prefs and HostController are created before
                        // setContentView and before the registrations below that use them.
                        this.bottomNavListener = new ActivityCallback(this, 2);
                        this.connectivityReceiver = new StateReceiver(this, 0);
                        this.wifiStateReceiver = new StateReceiver(this, 1);
                        this.apStateReceiver = new StateReceiver(this, 2);
                        this.navigationItemListener = new ActivityCallback(this, 3);
                        this.prefs = new Prefs(this);
                        this.hostController = new HostController(this);
                        setContentView(this.binding.root);
                        Analytics.logEvent("main_screen");

                        getOnBackPressedDispatcher().addCallback(this.backPressCallback);

                        // Each receiver registered here is unregistered in onDestroy, so
                        // registrations and unregistrations must stay paired.
                        registerReceiver(this.apStateReceiver, new IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"));
                        registerReceiver(this.wifiStateReceiver, new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED"));
                        registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

                        // Looked up after setContentView, so they come from the hierarchy set as
                        // the content view.
                        this.bannerAdView = findViewById(R.id.spot_top_banner_ad);
                        this.drawerLayout = findViewById(R.id.main_layout);
                        ((NavigationView) findViewById(R.id.navigation_view)).setNavigationItemSelectedListener(this.navigationItemListener);
                        this.bottomNavigation = findViewById(R.id.bottom_navigation);
                        this.bottomNavigation.setOnItemSelectedListener(this.bottomNavListener);

                        // After a recreation, the FragmentManager restores earlier fragments
                        // during super.onCreate. Each one is removed in its own transaction so
                        // only the new HomeFragment remains, and commitAllowingStateLoss lets the
                        // removal go ahead even after state was saved.
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.remove(fragment);
                            transaction.commitAllowingStateLoss();
                        }
                        this.homeFragment = new HomeFragment();
                        this.currentFragment = this.homeFragment;
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // Removal commits run later, so a restored fragment with the same tag can
                        // still be found added here, and it is removed again.
                        Fragment existingFragment = fragmentManager.findFragmentByTag(this.currentFragment.getClass().getSimpleName());
                        if (existingFragment != null && existingFragment.isAdded()) {
                            FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
                            removeTransaction.remove(existingFragment);
                            removeTransaction.commit();
                        }
                        // The new fragment is added into fragment_container under its simple class
                        // name, the tag the lookup above searches for.
                        if (!this.currentFragment.isAdded()) {
                            FragmentTransaction addTransaction = fragmentManager.beginTransaction();
                            Fragment fragment = this.currentFragment;
                            addTransaction.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
                            addTransaction.commitAllowingStateLoss();
                        }

                        // Posted to the main looper with a 250 ms delay, so it runs after onCreate
                        // returns and after work already queued on that looper.
                        new Handler(Looper.getMainLooper()).postDelayed(new ServiceStateTask(this, 7), 250L);


                        // The services read these in their onDestroy. A later onCreate
                        // overwrites them, and onDestroy here clears those that still point here.
                        ForegroundService.hostActivity = this;
                        BackgroundService.hostActivity = this;
                        TimerForegroundService.hostActivity = this;
                        TimerBackgroundService.hostActivity = this;
                        // Returning here skips the throw below, which is reached only when one of
                        // the four required views is missing.
                        return;
                    }
                }
            }
        }
        // Example: a layout without bottom_navigation reports its full resource name, in the form
        // package:id/bottom_navigation.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        unregisterReceiver(this.apStateReceiver);
        unregisterReceiver(this.wifiStateReceiver);
        unregisterReceiver(this.connectivityReceiver);
        // Once a field is cleared, a service destroyed later reads null, and its onDestroy skips
        // retinting through the caught exception while its running flag is already cleared.
        if (ForegroundService.hostActivity == this) {
            ForegroundService.hostActivity = null;
        }
        if (BackgroundService.hostActivity == this) {
            BackgroundService.hostActivity = null;
        }
        if (TimerForegroundService.hostActivity == this) {
            TimerForegroundService.hostActivity = null;
        }
        if (TimerBackgroundService.hostActivity == this) {
            TimerBackgroundService.hostActivity = null;
        }
    }

    /**
     * Toggle. If the start drawer is open, the first branch runs. Otherwise the drawer is opened,
     * and a missing drawer throws. v is not read.
     */
    public void showNavigationMenu(View v) {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // closeDrawers closes every open drawer, not only the start one.
            this.drawerLayout.closeDrawers();
        } else {
            this.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

}
