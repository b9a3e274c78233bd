/*
 * Callback through which a listener receives the subscription plan keys whose quantity was
 * clicked.
 */
package de.blinkt.openvpn.adapter;

import de.blinkt.openvpn.model.apiresponse.SubscriptionPlanKeys;

public interface PlanClickInterface {
    void quantityClick(SubscriptionPlanKeys subscriptionPlanKeys);
}
