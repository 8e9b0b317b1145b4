/*
 * Runs PHSplashActivity's onCreate, then pads the window decor view for system bars and, only if
 * the layout has textView_loading, sets its loading text.
 */
package com.solmedex.wifihotspot.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.solmedex.wifihotspot.R;
import com.telriro.premiumhelper.ui.splash.PHSplashActivity;
import com.telriro.premiumhelper.util.PremiumHelperUtils;

public final class SplashActivity extends PHSplashActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PremiumHelperUtils.padForSystemBars(this, getWindow().getDecorView(), 14);
        TextView textView = findViewById(R.id.textView_loading);
        if (textView != null) {
            textView.setText(getString(R.string.loading_ellipsis));
        }
    }
}
