package de.blinkt.openvpn.inAppPurchase;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Answer to a store query for subscription plan details.
 */
public interface SubscriptionPlanListener {
    /**
     * Called with the details found; onFailure is called instead when the query fails.
     */
    void onSubUpdate(List<SkuDetails> skuDetailsList);

    void onFailure();
}
