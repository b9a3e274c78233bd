package de.blinkt.openvpn.inAppPurchase.model;

import java.util.ArrayList;

/**
 * The subscription plans listed in remote config ("available_subscription_list").
 */
public class SubscriptionList {
    private ArrayList<SubscriptionItem> availableSubscriptions;

    public ArrayList<SubscriptionItem> getAvailableSubscriptions() {
        return availableSubscriptions;
    }
}
