/*
 * Callback for a buy-now click carrying the selected SKU string.
 */
package com.mitavio.landing;

public interface SubscriptionSkuInterface {
    void onBuyNowClick(String selectedSKU);
}
