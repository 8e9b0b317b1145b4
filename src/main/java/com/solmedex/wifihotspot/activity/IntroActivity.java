package com.solmedex.wifihotspot.activity;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import callbacks.PagerCallback;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.telriro.premiumhelper.util.PremiumHelperUtils;

import common.IntroBindingInitializer;
import common.IntroClickListener;
import common.IntroPagerAdapter;

import databinding.ActivityIntroBinding;

import androidx.appcompat.app.AppCompatActivity;

import intro.IntroHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Intro screen. Swiping is turned off, so pages change only through code such as the skip listener
 * or the registered page callback.
 */
public final class IntroActivity extends AppCompatActivity implements IntroHost {
    public static final int startPage = 0;
    public final Lazy binding;

    /**
     * The binding holder is created once per activity instance, and getBinding reads its value on
     * every call.
     */
    public IntroActivity() {
        this.binding = LazyKt.lazy(new IntroBindingInitializer(this, 0));
    }

    public final ActivityIntroBinding getBinding() {
        Object value = this.binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ActivityIntroBinding) value;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        PremiumHelperUtils.padForSystemBars(this, root, 12);
        setContentView(getBinding().root);
        ActivityIntroBinding activityIntroBinding = getBinding();
        IntroClickListener introClickListener = new IntroClickListener(this, 0);
        activityIntroBinding.skipButton.setOnClickListener(introClickListener);
        ActivityIntroBinding activityIntroBinding2 = getBinding();
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this);
        activityIntroBinding2.pager.setAdapter(introPagerAdapter);
        // With user input disabled, a swipe gesture cannot move the pager.
        getBinding().pager.setUserInputEnabled(false);
        // Keeps one page on each side of the current one built, so neighbouring pages are ready
        // before code moves to them.
        getBinding().pager.setOffscreenPageLimit(1);
        ActivityIntroBinding activityIntroBinding3 = getBinding();
        PagerCallback pagerCallback = new PagerCallback(this, 1);
        // Registers the page change callback on the pager's callback list
        activityIntroBinding3.pager.registerOnPageChangeCallback(pagerCallback);
        ActivityIntroBinding activityIntroBinding4 = getBinding();
        ViewPager2 viewPager2 = getBinding().pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "pager");
        DotsIndicator dotsIndicator = activityIntroBinding4.dotsIndicator;
        dotsIndicator.getClass();
        // The indicator is bound to the same pager that got the adapter above, so it tracks those
        // pages.
        dotsIndicator.setViewPager2(viewPager2);
    }
}
