package de.blinkt.openvpn.inAppPurchase.model;

/**
 * One subscription plan offered in the store, as listed in remote config.
 */
public class SubscriptionItem {
    private String sku;
    private String title;

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }
}
