package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

/**
 * Stand-in for RevenueCat's Purchases (the served SDK needs Play Billing 8+, which clashes with the
 * SkuDetails-era billing the app uses). No store is reachable: the current offering holds no
 * products, no purchase can be made (it fails as not available), and a restore finds a customer
 * with nothing bought. Callbacks arrive on the main thread, as from the SDK. The app configures no
 * RevenueCat key, so the stand-in needs none.
 */
class Purchases private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        mainHandler.post { callback.onReceived(Offerings(current = null)) }
    }

    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        mainHandler.post {
            callback.onError(PurchasesError(PurchasesErrorCode.ProductNotAvailableForPurchaseError,
                "The product ${purchaseParams.packageToPurchase.product.id} is not available for purchase"), false)
        }
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        mainHandler.post { callback.onReceived(CustomerInfo(latestExpirationDate = null)) }
    }

    companion object {
        /**
         * Never throws here; RevenueCat throws when Purchases.configure was not called first.
         */
        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }
    }
}
