package com.revenuecat.purchases;

/**
 * Stand-in for the billing library's offering: what is for sale.
 */
public final class Offering {
    private final String serverDescription;

    public Offering(String serverDescription) {
        this.serverDescription = serverDescription;
    }

    public String getServerDescription() {
        return this.serverDescription;
    }
}
