package de.blinkt.openvpn.inAppPurchase;

import com.android.billingclient.api.Purchase;

/**
 * Told the purchases the store holds for the user, of one sku type.
 */
public interface PurchaseListResponseListener {
    /**
     * The result carries the store's response code beside the list; read the code first.
     */
    void onReceivePurchaseList(Purchase.PurchasesResult purchasesResult);
}
