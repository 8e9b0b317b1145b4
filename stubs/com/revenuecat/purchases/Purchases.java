package com.revenuecat.purchases;

import android.app.Activity;

/**
 * Stand-in for the billing library: no store is reached, so it always answers unpaid.
 */
public final class Purchases {
    private static final Purchases sharedInstance = new Purchases();

    public interface ReceiveOfferingsCallback {
        void onReceived(Offering offering);

        void onError(String message);
    }

    public interface ReceiveCustomerInfoCallback {
        // premium: whether the customer holds the premium entitlement
        void onReceived(boolean premium);
    }

    /**
     * Always returns an instance here; RevenueCat throws until Purchases is configured.
     */
    public static Purchases getSharedInstance() {
        return sharedInstance;
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        callback.onReceived(new Offering("Premium: the hotspot without ads"));
    }

    public void purchase(Activity activity, Offering offering, ReceiveCustomerInfoCallback callback) {
        callback.onReceived(false);
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(false);
    }
}
