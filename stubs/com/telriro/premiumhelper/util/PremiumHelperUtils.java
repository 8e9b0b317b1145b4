package com.telriro.premiumhelper.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Stand-in for the bundled library's utilities that the app calls: window insets and bar colours,
 * plus two of the app's own helpers that the obfuscator merged in here (startActivity, setWifiApEnabled), done for real.
 */
public final class PremiumHelperUtils {
    // Pads the view by the system bars' insets on the sides the mask names: 1 left, 2 top, 4 right, 8 bottom.
    public static void padForSystemBars(Activity activity, View view, int mask) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding((mask & 1) != 0 ? insets.left : 0, (mask & 2) != 0 ? insets.top : 0,
                    (mask & 4) != 0 ? insets.right : 0, (mask & 8) != 0 ? insets.bottom : 0);
            return windowInsets;
        });
    }

    public static void colorSystemBars(Activity activity, View view, int statusBarColor, int navigationBarColor, boolean lightBars) {
        Window window = activity.getWindow();
        // Installs the decor, which the controller needs, also before setContentView.
        window.getDecorView();
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(lightBars);
        controller.setAppearanceLightNavigationBars(lightBars);
    }

    // Starts the intent's activity from any context, receivers and services included.
    public static void startActivity(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Switches the Wi-Fi AP through WifiManager's hidden setWifiApEnabled (devices below API 26).
    public static void setWifiApEnabled(Context context, boolean enabled) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            WifiManager.class.getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class).invoke(wifiManager, null, enabled);
        } catch (ReflectiveOperationException e) {
            Log.e("PremiumHelperUtils", "setWifiApEnabled failed", e);
        }
    }
}
