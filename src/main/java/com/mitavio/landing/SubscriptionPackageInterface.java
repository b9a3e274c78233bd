/*
 * Callback for a buy-now click carrying a RevenueCat package.
 */
package com.mitavio.landing;

import com.revenuecat.purchases.Package;

public interface SubscriptionPackageInterface {
    void onRevenuecatBuyNowClick(Package selectedPackage);
}
