/*
 * Callback handing a listener the clicked subscription action together with four accompanying
 * string values.
 */
package de.blinkt.openvpn.adapter;

import de.blinkt.openvpn.model.apiresponse.SubscriptionAction;

public interface SubscriptionInterface {
    void handleOnClick(SubscriptionAction subscriptionAction, String isColeRequired, String isPlanRequired, String entitlementPlanId,String cancelPlan);
}
