package de.blinkt.openvpn.inAppPurchase;

import com.android.billingclient.api.SkuDetails;

/**
 * Told the store details of a promotional plan.
 */
public interface PromoPlanListener {
    /**
     * Receives one promotional sku's details as the store returned them.
     */
    void onPromoUpdate(SkuDetails skuDetails);
}
