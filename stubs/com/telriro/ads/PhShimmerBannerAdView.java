package com.telriro.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the bundled library's banner: an empty view; no ad is loaded.
 */
public final class PhShimmerBannerAdView extends FrameLayout {
    public PhShimmerBannerAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
