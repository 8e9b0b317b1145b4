/*
 * Shows a localized text filled with the currency code of a subscription offer. Each attach builds
 * a fresh coroutine scope on the immediate main dispatcher. When the view is already laid out, it
 * launches work bound to this view at once; otherwise it adds a layout-change listener. Detaching
 * cancels that scope. The static updateText takes the view and an offer state and always ends by
 * setting the text, whatever state arrives.
 */
package com.telriro.premiumhelper.ui;

import A3.ErrorLogger;

import C1.UnmatchedBranchException;

import D5.ListUtils;

import I2.ZeroTextLayoutListener;

import I6.CoroutineContexts;

import a6.CoroutineUtils;
import a6.DispatcherProvider;
import a6.ScopeJob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c5.OfferState;
import c5.OfferStateError;
import c5.OfferStateIdle;
import c5.OfferStateLoaded;

import com.android.billingclient.api.ProductDetails;
import com.telriro.premiumhelper.R;

import f6.ContextBoundScope;
import f6.DispatcherHolder;

import h6.SharedScheduler;

import java.util.Arrays;
import java.util.List;

import o5.LayoutSuspendFunction;

public final class TryForZeroTextView extends TextView {
    /**
     * The only launch shown uses the scope created in onAttachedToWindow, not the one built in the
     * constructor.
     */
    public ContextBoundScope scope;

    public TryForZeroTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScopeJob job = CoroutineUtils.newSupervisorJob();
        SharedScheduler defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // Gives the field a scope from construction on, so cancelling it on detach never meets
        // null.
        this.scope = CoroutineUtils.scopeOf(CoroutineContexts.plus(job, DispatcherHolder.mainDispatcher.immediate));
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ScopeJob job = CoroutineUtils.newSupervisorJob();
        SharedScheduler defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // A new scope is needed on each attach because the previous one was cancelled on detach.
        this.scope = CoroutineUtils.scopeOf(CoroutineContexts.plus(job, DispatcherHolder.mainDispatcher.immediate));
        // Wait for a layout pass before launching if the view is not laid out yet
        if (!isLaidOut() || isLayoutRequested()) {
            addOnLayoutChangeListener(new ZeroTextLayoutListener(this, 5));
        } else {
            // Already laid out with no pending request, so the work starts immediately in the new
            // scope.
            CoroutineUtils.launch(this.scope, null, null, new LayoutSuspendFunction(this, null), 3);
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Cancels the work of this attachment. The next attach makes a new scope and launches again.
        CoroutineUtils.cancel(this.scope, null);
        super.onDetachedFromWindow();
    }

    /** Shows the formatted text with the currency code of the loaded offer, or an empty one. */
    public static final void updateText(TryForZeroTextView tryForZeroTextView, OfferState offerState) {
        String str;
        String priceCurrencyCode = "";
        // A null state and an Idle state both leave the code empty.
        if (offerState != null && !(offerState instanceof OfferStateIdle)) {
            if (offerState instanceof OfferStateLoaded) {
                try {
                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = ((OfferStateLoaded) offerState).productDetails.getSubscriptionOfferDetails();
                    if (subscriptionOfferDetails != null) {
                        // Only the first offer and, below it, its first pricing phase are read. An
                        // empty or null list at any level keeps the empty code.
                        ProductDetails.SubscriptionOfferDetails firstOffer = subscriptionOfferDetails.size() > 0 ? subscriptionOfferDetails.get(0) : null;
                        if (firstOffer != null) {
                            ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                            if (pricingPhases != null) {
                                List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                                if (pricingPhaseList != null) {
                                    ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) ListUtils.firstOrNull(pricingPhaseList);
                                    if (pricingPhase != null && (str = pricingPhase.getPriceCurrencyCode()) != null) {
                                        priceCurrencyCode = str;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.getInstance().log(e);
                    e.printStackTrace();
                }
            } else {
                // Error states fall through with an empty code, and any other OfferState subtype
                // throws.
                if (!(offerState instanceof OfferStateError)) {
                    throw new UnmatchedBranchException();
                }
            }
        }
        String string = tryForZeroTextView.getContext().getString(R.string.try_for_zero);
        // The resource is used as a format string with one argument. A code of "EUR" fills its
        // first placeholder, and an empty code fills it with nothing.
        tryForZeroTextView.setText(String.format(string, Arrays.copyOf(new Object[]{priceCurrencyCode}, 1)));
    }
}
