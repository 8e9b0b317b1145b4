/*
 * Inflates the relaunch layout named by the current offer state into this view and registers the
 * result as the main view of SuperLayoutBase. The layout is chosen once, at construction.
 */
package com.telriro.offerabtest;

import a5.SuperLayoutBase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c1.AppHolder;

import c5.AppConfigHolder;

public final class RelaunchSuperLayout extends SuperLayoutBase {
    public RelaunchSuperLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setMainView(createMainView());
    }

    @Override // a5.SuperLayoutBase
    public final View createMainView() {
        AppConfigHolder config = AppHolder.getConfig();
        // With a non-null root, View.inflate attaches the layout to this view and returns the
        // root, which is this view itself.
        View viewInflate = View.inflate(getContext(), config.offers.state().relaunchLayout, this);
        return viewInflate;
    }
}
