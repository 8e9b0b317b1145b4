package com.solmedex.wifihotspot.activity;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solmedex.wifihotspot.R;
import com.telriro.premiumhelper.ui.splash.PHSplashActivity;
import com.telriro.premiumhelper.util.PremiumHelperUtils;

/**
 * The loading text is set only if textView_loading exists in the inherited layout, so a layout
 * without it is tolerated.
 */
public final class SplashActivity extends PHSplashActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        PremiumHelperUtils.padForSystemBars(this, decorView, 14);
        TextView textView = (TextView) findViewById(R.id.textView_loading);
        if (textView != null) {
            textView.setText(getString(R.string.loading_ellipsis));
        }
    }
}
