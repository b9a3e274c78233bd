package de.blinkt.openvpn.inAppPurchase

import com.revenuecat.purchases.Package
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionItem

/**
 * One row of the paywall (PayWallAdapter): its view type (0 heading, 1 plan, other reset), and for a
 * plan the RevenueCat package, its texts from remote config, and whether it is the chosen one.
 */
data class PricingPlan(
    val viewType: Int,
    var isSelected: Boolean = false,
    val revenuecatPackage: Package? = null,
    val subscriptionItem: SubscriptionItem? = null
)
