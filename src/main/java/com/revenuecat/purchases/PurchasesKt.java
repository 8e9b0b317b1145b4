/*
 * Converts a Purchases.AttributionNetwork into the common AttributionNetwork constant that has the
 * same server value, and throws NoSuchElementException when no constant matches.
 */
package com.revenuecat.purchases;

import com.revenuecat.purchases.common.attribution.AttributionNetwork;

import java.util.NoSuchElementException;

public final class PurchasesKt {
    public static final AttributionNetwork convert(Purchases.AttributionNetwork attributionNetwork) {
        AttributionNetwork[] networks = AttributionNetwork.values();
        // Scans only the first six constants in declaration order and returns the first one with
        // an equal server value.
        for (int i = 0; i < 6; i++) {
            AttributionNetwork network = networks[i];
            if (network.getServerValue() == attributionNetwork.getServerValue()) {
                return network;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
