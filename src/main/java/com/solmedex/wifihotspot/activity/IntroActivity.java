/*
 * Shows an introduction pager. IntroBindingInitializer builds the view binding lazily on the first
 * getBinding call, which happens in onCreate. onCreate then pads the root for system bars, sets it
 * as the content view, and attaches the skip button listener, pager adapter, page-change callback
 * and dots indicator. User swiping is turned off, so pages change only through programmatic calls.
 */
package com.solmedex.wifihotspot.activity;

import android.os.Bundle;

import callbacks.PagerCallback;

import com.telriro.premiumhelper.util.PremiumHelperUtils;

import common.IntroBindingInitializer;
import common.IntroClickListener;
import common.IntroPagerAdapter;

import databinding.ActivityIntroBinding;

import androidx.appcompat.app.AppCompatActivity;

import intro.IntroHost;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class IntroActivity extends AppCompatActivity implements IntroHost {
    public static final int startPage = 0;
    /**
     * Lazy yields one binding instance, created on the first getValue, so all getBinding calls
     * share it.
     */
    public final Lazy<ActivityIntroBinding> binding;

    public IntroActivity() {
        this.binding = LazyKt.lazy(new IntroBindingInitializer(this, 0));
    }

    public final ActivityIntroBinding getBinding() {
        return this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PremiumHelperUtils.padForSystemBars(this, getBinding().root, 12);
        setContentView(getBinding().root);
        getBinding().skipButton.setOnClickListener(new IntroClickListener(this, 0));
        getBinding().pager.setAdapter(new IntroPagerAdapter(this));
        getBinding().pager.setUserInputEnabled(false);
        getBinding().pager.setOffscreenPageLimit(1);
        // Registers the page change callback on the pager's callback list
        getBinding().pager.registerOnPageChangeCallback(new PagerCallback(this, 1));
        getBinding().dotsIndicator.setViewPager2(getBinding().pager);
    }
}
