package de.blinkt.openvpn.inAppPurchase.model;

/**
 * One one-time product (an activation plan) from remote config: its sku and how many days of
 * access it buys.
 */
public class ProductItem {
    private String title;
    private String sku;
    /**
     * In days; 0 when the JSON leaves it out, as Gson does for a missing int.
     */
    private int validity;

    public String getTitle() {
        return title;
    }

    public String getSku() {
        return sku;
    }

    public int getValidity() {
        return validity;
    }
}
