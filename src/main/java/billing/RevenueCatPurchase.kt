package billing

import androidx.appcompat.app.AppCompatActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import de.blinkt.openvpn.inAppPurchase.model.Validity

/**
 * Buying through RevenueCat: the plans (the current offering's packages), buying one, and
 * restoring earlier purchases. Access found goes to the ValidityListener as a subscription that
 * lasts until the customer's latest expiry; errors go to it too (user cancels are not errors).
 */
class RevenueCatPurchase(private val validityListener: ValidityListener, private val activity: AppCompatActivity) {

    /**
     * A missing current offering gives an empty list, not onFailure.
     */
    fun loadPlans(planListener: PlanListener) {
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsCallback {
            override fun onReceived(offerings: Offerings) {
                planListener.onPlansLoaded(offerings.current?.availablePackages ?: emptyList())
            }

            override fun onError(error: PurchasesError) {
                planListener.onFailure()
            }
        })
    }

    /** Buys the plan whose store product id is this number (a deeplink's skuid: "001" is 1). */
    fun purchaseById(id: Int) {
        // Product ids that are not numbers never match. "001" and "1" both match 1, and the first
        // such package wins.
        loadPlans(object : PlanListener {
            override fun onPlansLoaded(packages: List<Package>) {
                val plan = packages.firstOrNull { it.product.googleProduct?.productId?.toIntOrNull() == id }
                if (plan != null) {
                    purchase(plan)
                } else {
                    // A plan that is not found shows no retry button; plans that fail to load show
                    // one.
                    validityListener.onExceptionHappened("The plan $id is not available", false)
                }
            }

            override fun onFailure() {
                validityListener.onExceptionHappened("The plans could not be loaded", true)
            }
        })
    }

    fun purchase(product: Package) {
        Purchases.sharedInstance.purchase(PurchaseParams.Builder(activity, product).build(), object : PurchaseCallback {
            override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                // A completed purchase with no future expiry tells the listener nothing.
                validityOf(customerInfo)?.let { validityListener.onValidityFound(it) }
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                // A user cancel is not reported.
                if (!userCancelled) {
                    validityListener.onExceptionHappened(error.message, false)
                }
            }
        })
    }

    fun restore(listener: RestoreListener) {
        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                val validity = validityOf(customerInfo)
                // Access found is reported to ValidityListener before the restore result. An error
                // reaches both listeners.
                validity?.let { validityListener.onValidityFound(it) }
                listener.onRestoreResult(validity != null)
            }

            override fun onError(error: PurchasesError) {
                validityListener.onExceptionHappened(error.message, true)
                listener.onRestoreResult(false)
            }
        })
    }

    /** A subscription until the customer's latest expiry; none when there is none or it has passed. */
    private fun validityOf(customerInfo: CustomerInfo): Validity? {
        // No expiry date means no access. An expiry exactly at now gives none either.
        val expiry = customerInfo.latestExpirationDate?.time ?: return null
        return if (expiry > System.currentTimeMillis()) Validity(expiry, BillingService.AUTH_MODE_SUBSCRIPTION) else null
    }
}
