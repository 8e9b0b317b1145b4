/*
 * Handles the billing library's answer to an offerings request for ActivityPremium. On success it
 * stores the offering that SubscribeClickListener later buys; on error only the description text
 * changes.
 */
package app.wifihotspot.core.activity;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Purchases;
import com.solmedex.wifihotspot.activity.ActivityPremium;

/**
 * Keeps the current offering and shows what it says, or the error's message.
 */
public final class OfferingsListener implements Purchases.ReceiveOfferingsCallback {
    public final ActivityPremium activity;

    public OfferingsListener(ActivityPremium activity) {
        this.activity = activity;
    }

    @Override
    public void onReceived(Offering offering) {
        this.activity.offering = offering;
        this.activity.textViewDescription.setText(offering.getServerDescription());
    }

    @Override
    public void onError(String message) {
        // offering keeps its earlier value, so if none arrived before, the subscribe button does
        // nothing.
        this.activity.textViewDescription.setText(message);
    }
}
