/*
 * Click handler for ActivityPremium's close button, working on the fields of the activity it was
 * built with.
 */
package app.wifihotspot.core.activity;

import android.view.View;

import com.solmedex.wifihotspot.activity.ActivityPremium;

/**
 * Shows the interstitial if one loaded, then closes the screen.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final ActivityPremium activity;

    public CloseClickListener(ActivityPremium activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.interstitialAd != null) {
            this.activity.interstitialAd.show(this.activity);
        }
        // Runs on both paths, so a click ends ActivityPremium whether or not an ad was shown.
        this.activity.finish();
    }
}
