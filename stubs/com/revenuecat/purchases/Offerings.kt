package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreProduct
import java.util.Date

/** Stand-in for RevenueCat's Offerings: the offering currently shown to the user, if any. */
class Offerings(val current: Offering?)

/** Stand-in for RevenueCat's Offering: the packages it sells. */
class Offering(val availablePackages: List<Package>)

/** Stand-in for RevenueCat's Package: one store product of an offering. */
class Package(val product: StoreProduct)

/** Stand-in for RevenueCat's PurchaseParams: what to buy, from which activity. */
class PurchaseParams private constructor(val packageToPurchase: Package) {
    /**
     * The activity is ignored here; RevenueCat launches the store purchase from it.
     */
    class Builder(activity: Activity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(packageToPurchase)
    }
}

/** Stand-in for RevenueCat's CustomerInfo: when the user's latest subscription ends (null: none). */
class CustomerInfo(val latestExpirationDate: Date?)

/** Stand-in for RevenueCat's PurchasesErrorCode (the codes the stand-in gives). */
enum class PurchasesErrorCode { ProductNotAvailableForPurchaseError }

/** Stand-in for RevenueCat's PurchasesError. */
class PurchasesError(val code: PurchasesErrorCode, val message: String)
