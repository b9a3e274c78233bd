package de.blinkt.openvpn.inAppPurchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

/**
 * Store queries for GIABService on its billing client.
 */
public class GIABUtils {
    private final BillingClient billingClient;

    public GIABUtils(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    /** The purchases held for one sku type (BillingClient.SkuType), with the store's answer. */
    public void getPurchaseList(String skuType, PurchaseListResponseListener listener) {
        // The listener gets the result code and the purchases wrapped together. A failed query
        // still reaches it, with the error in billingResult.
        billingClient.queryPurchasesAsync(skuType, (billingResult, purchases) ->
                listener.onReceivePurchaseList(new Purchase.PurchasesResult(billingResult, purchases)));
    }
}
