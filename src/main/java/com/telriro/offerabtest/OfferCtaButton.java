/*
 * Builds the offer call-to-action button, whose layout, Lottie animation and label all depend on
 * the offer variant in the app config. The variant group and a boolean style attribute select one
 * of four layouts. OfferVariantSwitchMap turns the variant into cases 1 to 16: cases 1 to 4 hide
 * the animation, and each later block of four clears the button backgrounds and plays one of three
 * animations. A case's position within its block picks the label, which is stored in ctaText. Each
 * attach creates a coroutine scope and launches ApplyCtaTextBlock, and each detach cancels that
 * scope.
 */
package com.telriro.offerabtest;

import C1.UnmatchedBranchException;

import I2.LayoutChangeListener;

import I6.CoroutineContexts;

import a5.ApplyCtaTextBlock;
import a5.OfferVariant;
import a5.OfferVariantSwitchMap;

import a6.CoroutineJob;
import a6.CoroutineUtils;
import a6.DispatcherProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import c1.AppHolder;

import c5.AppConfigHolder;
import c5.OfferState;
import c5.StyleableAttrs;

import com.airbnb.lottie.LottieAnimationView;

import f6.CtaCoroutineScope;
import f6.MainDispatcherSource;

import h6.SchedulerDispatcher;

public final class OfferCtaButton extends FrameLayout {

    /**
     * Null for cases 3, 7, 11 and 15. access$applyCtaText then returns early and leaves the
     * layout's own text in place.
     */
    public final String ctaText;

    /**
     * Created in the constructor and again in every onAttachedToWindow. onDetachedFromWindow
     * cancels it.
     */
    public CtaCoroutineScope scope;

    public OfferCtaButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        OfferVariant offerVariant = OfferVariant.START_FREE_TRIAL;
        CoroutineJob job = CoroutineUtils.createJob();
        SchedulerDispatcher schedulerDispatcher = DispatcherProvider.scheduler;
        // Combines a new job with the dispatcher from MainDispatcherSource, so cancelling the
        // scope reaches everything launched in it.
        this.scope = CoroutineUtils.createScope(CoroutineContexts.combine(job, MainDispatcherSource.instance.dispatcher));
        AppConfigHolder config = AppHolder.getConfig();
        boolean styleFlag;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.OFFER_CTA_ATTRS);
            // Treated as false when the attribute is absent or no attributes are given.
            styleFlag = typedArray.getBoolean(0, false);
            typedArray.recycle();
        } else {
            styleFlag = false;
        }
        OfferVariant variant = config.offers.state().variant;
        // The "try for zero" variants use their own layouts.
        if (variant == OfferVariant.TRY_FOR_ZERO || variant == OfferVariant.TRY_FOR_ZERO_ANIM1 || variant == OfferVariant.TRY_FOR_ZERO_ANIM2 || variant == OfferVariant.TRY_FOR_ZERO_ANIM3) {
            // The four variant names listed above choose a different layout pair, and styleFlag
            // picks within each pair.
            View.inflate(getContext(), styleFlag ? 2131558512 : 2131558514, this);
        } else {
            View.inflate(getContext(), styleFlag ? 2131558511 : 2131558513, this);
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(2131361950);
        // SWITCH_MAP turns the enum ordinal into a case number. Unmapped variants read 0 and fall
        // to default here, but the label switch below throws UnmatchedBranchException for them, so
        // every variant in use must map to a case from 1 to 16.
        switch (OfferVariantSwitchMap.SWITCH_MAP[variant.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.GONE);
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                // Every animated case removes the background and its tint from both text views
                // before the animation is loaded and shown.
                resetButtonBackgrounds();
                if (lottieAnimationView != null) {
                    lottieAnimationView.setAnimation("growth_ps_test_animation_1.json");
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                resetButtonBackgrounds();
                if (lottieAnimationView != null) {
                    lottieAnimationView.setAnimation("growth_ps_test_animation_2.json");
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.VISIBLE);
                }
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                resetButtonBackgrounds();
                if (lottieAnimationView != null) {
                    lottieAnimationView.setAnimation("growth_ps_test_animation_3.json");
                }
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        String text;
        // The label depends only on the case's position within its block of four. For example,
        // cases 2, 6, 10 and 14 all get the same string, while case 10 also plays the second
        // animation.
        switch (OfferVariantSwitchMap.SWITCH_MAP[variant.ordinal()]) {
            case 1:
            case 5:
            case 9:
            case 13:
                text = getContext().getString(2131952079);
                break;
            case 2:
            case 6:
            case 10:
            case 14:
                text = getContext().getString(2131952087);
                break;
            case 3:
            case 7:
            case 11:
            case 15:
                text = null;
                break;
            case 4:
            case 8:
            case 12:
            case 16:
                text = getContext().getString(2131952040);
                break;
            default:
                throw new UnmatchedBranchException();
        }
        this.ctaText = text;
    }

    /**
     * Returns without change when there is no label or offerState is null. Otherwise it writes the
     * label to whichever of the two text views exist, and offerState is used only for that null
     * check.
     */
    public static final void access$applyCtaText(OfferCtaButton offerCtaButton, OfferState offerState) {
        String str = offerCtaButton.ctaText;
        if (str == null || offerState == null) {
            return;
        }
        TextView textView = (TextView) offerCtaButton.findViewById(2131362610);
        if (textView != null) {
            textView.setText(str);
        }
        TextView textView2 = (TextView) offerCtaButton.findViewById(2131362511);
        if (textView2 != null) {
            textView2.setText(str);
        }
    }

    /**
     * Clears both the background drawable and the background tint list on the two CTA text views,
     * skipping any view the inflated layout lacks.
     */
    public final void resetButtonBackgrounds() {
        TextView textView = (TextView) findViewById(2131362610);
        if (textView != null) {
            textView.setBackground(null);
        }
        TextView textView2 = (TextView) findViewById(2131362610);
        if (textView2 != null) {
            textView2.setBackgroundTintList(null);
        }
        TextView textView3 = (TextView) findViewById(2131362511);
        if (textView3 != null) {
            textView3.setBackground(null);
        }
        TextView textView4 = (TextView) findViewById(2131362511);
        if (textView4 != null) {
            textView4.setBackgroundTintList(null);
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        CtaCoroutineScope launchScope;
        super.onAttachedToWindow();
        CoroutineJob job = CoroutineUtils.createJob();
        SchedulerDispatcher schedulerDispatcher = DispatcherProvider.scheduler;
        this.scope = CoroutineUtils.createScope(CoroutineContexts.combine(job, MainDispatcherSource.instance.dispatcher));
        // A laid-out view with no pending layout request has valid bounds, so the text can be
        // applied now. Otherwise a layout-change listener is added and the method returns without
        // launching anything.
        if (isLaidOut() && !isLayoutRequested()) {
            launchScope = this.scope;
        } else {
            addOnLayoutChangeListener(new LayoutChangeListener(this, 3));
            return;
        }
        // Launches ApplyCtaTextBlock in the scope just created, so a later detach cancels it.
        CoroutineUtils.launch(launchScope, null, null, new ApplyCtaTextBlock(this, null), 3);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Cancels the work of this attachment. The next attach makes a new scope and launches again.
        CoroutineUtils.cancel(this.scope, null);
        super.onDetachedFromWindow();
    }
}
