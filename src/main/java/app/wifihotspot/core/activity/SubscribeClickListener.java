package app.wifihotspot.core.activity;

import android.view.View;

import com.revenuecat.purchases.Purchases;
import com.solmedex.wifihotspot.activity.ActivityPremium;

/**
 * Buys the current offering, if one arrived, with the progress dialog shown meanwhile, and saves
 * the premium flag as billing answers.
 */
public final class SubscribeClickListener implements View.OnClickListener, Purchases.ReceiveCustomerInfoCallback {
    public final ActivityPremium activity;

    public SubscribeClickListener(ActivityPremium activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Until OfferingsListener has stored an offering, a tap does nothing: no dialog and no
        // purchase.
        if (this.activity.offering != null) {
            this.activity.dialogProgress.show();
            Purchases.getSharedInstance().purchase(this.activity, this.activity.offering, this);
        }
    }

    @Override
    public void onReceived(boolean premium) {
        // Dismissed before saving, whatever the answer.
        this.activity.dialogProgress.dismiss();
        ActivityPremium.savePremium(this.activity, premium);
    }
}
