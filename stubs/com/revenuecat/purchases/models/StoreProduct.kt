package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's StoreProduct: a product of some store. */
interface StoreProduct {
    val id: String
}

/** Stand-in for RevenueCat's GoogleStoreProduct: a Play Store product, its title and price. */
class GoogleStoreProduct(val productId: String, val title: String, val price: Price) : StoreProduct {
    /**
     * This is always productId here, while RevenueCat gives subscriptions productId:basePlanId.
     */
    override val id: String get() = productId
}

/** Stand-in for RevenueCat's Price: the price as the store formats it. */
class Price(val formatted: String)

/** Stand-in for RevenueCat's StoreTransaction (a completed purchase). */
class StoreTransaction

/** The Play Store product behind a StoreProduct, or null for another store's. */
val StoreProduct.googleProduct: GoogleStoreProduct?
    get() = this as? GoogleStoreProduct
