/*
 * Tints a close-button image from the offer configuration. The constructor reads the current offer
 * state's tint index from the app-wide config and passes it to setupTint. setupTint starts from a
 * fixed colour resource, swaps in a theme colour attribute for indices 1 to 10, and applies the
 * result as a colour filter.
 */
package com.telriro.offerabtest;

import A6.ThemeColorResolver;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import c1.AppHolder;

import c5.AppConfigHolder;

public final class CloseBtnImage extends AppCompatImageView {
    public CloseBtnImage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppConfigHolder config = AppHolder.getConfig();
        // The index is read once, at construction, so a later change to the offer state does not
        // recolour a view that already exists.
        setupTint(config.offers.state().tintIndex);
    }

    // Each tint index picks a theme colour attribute; other values keep the default colour.
    private final void setupTint(int tintIndex) {
        // This colour is the result for any index outside 1 to 10, such as 0 or 11. It is also the
        // fallback handed to the resolver for every matched index.
        int color = ContextCompat.getColor(getContext(), 2131100503);
        switch (tintIndex) {
            case 1:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969191, color);
                break;
            case 2:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969193, color);
                break;
            case 3:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969194, color);
                break;
            case 4:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969195, color);
                break;
            case 5:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969196, color);
                break;
            case 6:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969197, color);
                break;
            case 7:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969198, color);
                break;
            case 8:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969199, color);
                break;
            case 9:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969200, color);
                break;
            case 10:
                color = ThemeColorResolver.resolveThemeColor(getContext(), 2130969192, color);
                break;
        }
        // ImageView's int overload applies the colour in SRC_ATOP mode, which recolours the
        // drawable's visible pixels and keeps its alpha.
        setColorFilter(color);
    }
}
