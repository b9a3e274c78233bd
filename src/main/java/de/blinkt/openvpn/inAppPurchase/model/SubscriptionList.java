/*
 * Gson fills this holder from the remote-config plan list, and the getter hands back that same
 * list object.
 */
package de.blinkt.openvpn.inAppPurchase.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The subscription plans listed in remote config ("available_subscription_list").
 */
public class SubscriptionList {
    /**
     * Stays null when the JSON lacks this key, because the field has no default value.
     */
    @SerializedName("subscriptions_available")
    private ArrayList<SubscriptionItem> availableSubscriptions;

    public ArrayList<SubscriptionItem> getAvailableSubscriptions() {
        return availableSubscriptions;
    }
}
