package app.wifihotspot.core.activity;

import android.view.View;

import com.revenuecat.purchases.Purchases;
import com.solmedex.wifihotspot.activity.ActivityPremium;

/**
 * Restores earlier purchases, with the progress dialog shown meanwhile, and saves the premium
 * flag as billing answers.
 */
public final class RestoreClickListener implements View.OnClickListener, Purchases.ReceiveCustomerInfoCallback {
    public final ActivityPremium activity;

    public RestoreClickListener(ActivityPremium activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shown before the call; only onReceived dismisses it.
        this.activity.dialogProgress.show();
        Purchases.getSharedInstance().restorePurchases(this);
    }

    @Override
    public void onReceived(boolean premium) {
        this.activity.dialogProgress.dismiss();
        // The reported value is stored as it is, false included.
        ActivityPremium.savePremium(this.activity, premium);
    }
}
