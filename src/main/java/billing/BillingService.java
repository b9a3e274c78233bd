/*
 * Every store call goes through whenConnected, which runs it at once when the client is ready and
 * otherwise connects first. Purchases made in the flow reach onPurchasesUpdated, since this object
 * is the client's listener, and held purchases come through queryHeld. Both paths turn a purchase
 * into a Validity with validityOf, acknowledge it, and report the first one that gives access.
 * Plan and product lists are JSON in remote config, parsed with Gson on each read.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.gson.Gson;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.inAppPurchase.model.ProductItem;
import de.blinkt.openvpn.inAppPurchase.model.ProductList;
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionItem;
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionList;
import de.blinkt.openvpn.inAppPurchase.model.Validity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Play Billing for the landing page: the plans listed in remote config, their store details,
 * buying one, and the purchases the user already holds, reported to a ValidityListener.
 */
public class BillingService implements PurchasesUpdatedListener {

    /**
     * Only INAPP skips subscriptions, and only ANY goes on to one-time products when no
     * subscription gives access; SUBS and ANY start the same way.
     */
    public enum SkuType {SUBS, INAPP, ANY}

    /**
     * Tags on each Validity telling which kind of purchase gave the access; RevenueCatPurchase
     * also uses the subscription tag.
     */
    public static final int AUTH_MODE_SUBSCRIPTION = 333, AUTH_MODE_PRODUCT = 555;
    /** A held subscription is confirmed by the store on each start; its access lasts this long past the confirmation. */
    static final long SUBSCRIPTION_CONFIRMATION_VALIDITY = TimeUnit.DAYS.toMillis(1);
    /**
     * Remote-config keys; the two lists are JSON read into SubscriptionList and ProductList, and
     * the other two are handed out as plain strings.
     */
    private static final String SUBSCRIPTION_LIST = "available_subscription_list", PRODUCT_LIST = "ryn_iab_activation_plans",
            HIGHLIGHTED_SKU = "ryn_promotional_subs_highlighted", TERMS_AND_CONDITIONS = "ryn_google_subscription_tnc_for_all";

    private interface ConnectionFailure {
        void onFailure(BillingResult result);
    }

    private final Activity activity;
    private final ValidityListener validityListener;
    private final BillingClient billingClient;

    public BillingService(Activity activity, ValidityListener validityListener) {
        this.activity = activity;
        this.validityListener = validityListener;
        // With pending purchases enabled, the store can hand back purchases that are not yet paid;
        // validityOf gives those no access until their state is PURCHASED.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    public String getHighlightedSku() {
        return ConfigStore.getRemoteConfig().getString(HIGHLIGHTED_SKU);
    }

    public String getTermsAndConditions() {
        return ConfigStore.getRemoteConfig().getString(TERMS_AND_CONDITIONS);
    }

    /** The subscription plans from remote config; null when the list is missing or not valid JSON. */
    public ArrayList<SubscriptionItem> getSubscriptionItems() {
        try {
            return new Gson().fromJson(ConfigStore.getRemoteConfig().getString(SUBSCRIPTION_LIST), SubscriptionList.class).getAvailableSubscriptions();
        } catch (Exception e) {
            return null;
        }
    }

    public void querySkuDetails(List<String> skuList, SkuDetailsListener listener) {
        // Asks for subscription details only. The listener gets onFailure on a failed connection,
        // a non-OK code or a null list, and otherwise gets the list as the store gives it, which
        // may be empty.
        whenConnected(() -> billingClient.querySkuDetailsAsync(subscriptionParams(skuList), (result, details) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
                listener.onSubUpdate(details);
            } else {
                listener.onFailure();
            }
        }), result -> listener.onFailure());
    }

    public void launchPurchase(String sku) {
        purchase(sku);
    }

    /** Starts the store's purchase flow for a subscription plan; the outcome arrives in onPurchasesUpdated. */
    public void purchase(String sku) {
        // A null or empty sku returns without any callback.
        if (sku == null || sku.isEmpty()) {
            return;
        }
        // The plan's SkuDetails must be fetched first, as launchBillingFlow takes them; a failed
        // connection is reported with retry offered, unlike the plan errors below.
        whenConnected(() -> billingClient.querySkuDetailsAsync(subscriptionParams(Collections.singletonList(sku)), (result, details) -> {
            SkuDetails plan = null;
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
                // Checks each entry's sku instead of taking the first, so a list without the asked
                // sku leaves plan null.
                for (SkuDetails skuDetails : details) {
                    if (sku.equals(skuDetails.getSku())) {
                        plan = skuDetails;
                    }
                }
            }
            // Covers a non-OK code, a null list and a missing sku alike; e.g. an OK answer without
            // sku "x" reports "The plan x is not available (code 0)".
            if (plan == null) {
                validityListener.onExceptionHappened("The plan " + sku + " is not available (code " + result.getResponseCode() + ")", false);
                return;
            }
            BillingResult launched = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(plan).build());
            // A launched flow reports later through onPurchasesUpdated, so only a failure to start
            // it is reported here.
            if (launched.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                validityListener.onExceptionHappened(launched.getDebugMessage() + " (code " + launched.getResponseCode() + ")", false);
            }
        }), result -> validityListener.onExceptionHappened(result.getDebugMessage(), true));
    }

    /** Looks for access the user already holds: subscriptions, one-time products, or both (ANY, subscriptions first). */
    public void queryPurchases(SkuType type) {
        // A connection failure is reported with retry offered, before any query runs.
        whenConnected(() -> {
            if (type == SkuType.INAPP) {
                queryHeld(BillingClient.SkuType.INAPP, null);
            } else {
                queryHeld(BillingClient.SkuType.SUBS, type == SkuType.ANY ? BillingClient.SkuType.INAPP : null);
            }
        }, result -> validityListener.onExceptionHappened(result.getDebugMessage(), true));
    }

    public void dispose() {
        billingClient.endConnection();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The sku type is inferred: a sku listed in the remote-config products counts as one-time,
        // and any other as a subscription. Only the first purchase giving access is acknowledged
        // and reported. An OK list holding only a pending purchase reports nothing, USER_CANCELED
        // is silent, and other codes are reported without retry.
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                String skuType = productOf(purchase) != null ? BillingClient.SkuType.INAPP : BillingClient.SkuType.SUBS;
                Validity validity = validityOf(purchase, skuType);
                if (validity != null) {
                    acknowledge(purchase);
                    validityListener.onValidityFound(validity);
                    return;
                }
            }
        } else if (code != BillingClient.BillingResponseCode.USER_CANCELED) {
            validityListener.onExceptionHappened(billingResult.getDebugMessage() + " (code " + code + ")", false);
        }
    }

    /**
     * A non-OK code is reported with retry and ends the chain, and the first purchase giving
     * access ends the search. Otherwise the next type is queried, and with none left
     * onValidityExpiryFound is called, also when nothing was ever bought; e.g. ANY with only a
     * lapsed product ends there.
     */
    private void queryHeld(String skuType, String nextSkuType) {
        billingClient.queryPurchasesAsync(skuType, (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                validityListener.onExceptionHappened(result.getDebugMessage(), true);
                return;
            }
            for (Purchase purchase : purchases) {
                Validity validity = validityOf(purchase, skuType);
                if (validity != null) {
                    acknowledge(purchase);
                    validityListener.onValidityFound(validity);
                    return;
                }
            }
            if (nextSkuType != null) {
                queryHeld(nextSkuType, null);
            } else {
                validityListener.onValidityExpiryFound();
            }
        });
    }

    /**
     * The access a purchase gives: none unless it is paid; a subscription lasts past this
     * confirmation; a one-time product lasts its plan's days from the purchase, and gives none once
     * they are over or when the plan is not listed.
     */
    private Validity validityOf(Purchase purchase, String skuType) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return null;
        }
        long now = System.currentTimeMillis();
        // The type comes from the caller, not from the purchase; e.g. a subscription seen at time
        // T gives expiry T + 86,400,000 ms.
        if (BillingClient.SkuType.SUBS.equals(skuType)) {
            return new Validity(now + SUBSCRIPTION_CONFIRMATION_VALIDITY, AUTH_MODE_SUBSCRIPTION);
        }
        ProductItem product = productOf(purchase);
        if (product == null) {
            return null;
        }
        // Counted from the purchase time, not from now: a 30-day product bought at P expires at P
        // + 2,592,000,000 ms and gives null once now passes that.
        long expiry = purchase.getPurchaseTime() + TimeUnit.DAYS.toMillis(product.getValidity());
        return expiry > now ? new Validity(expiry, AUTH_MODE_PRODUCT) : null;
    }

    private ProductItem productOf(Purchase purchase) {
        // Re-reads the list on each call and returns the first listed product whose sku the
        // purchase holds, so list order decides for a purchase with several skus.
        try {
            ProductList products = new Gson().fromJson(ConfigStore.getRemoteConfig().getString(PRODUCT_LIST), ProductList.class);
            for (ProductItem product : products.getProductList()) {
                if (purchase.getSkus().contains(product.getSku())) {
                    return product;
                }
            }
        } catch (Exception e) {
            // No valid product list: the purchase matches no product.
        }
        return null;
    }

    private void acknowledge(Purchase purchase) {
        // Purchases the store already marks acknowledged are skipped, so confirming a subscription
        // on each start sends no second acknowledgement.
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
            });
        }
    }

    private static SkuDetailsParams subscriptionParams(List<String> skuList) {
        return SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build();
    }

    private void whenConnected(Runnable onReady, ConnectionFailure onFailure) {
        // onReady runs at once when the client is ready, and otherwise only after setup answers
        // OK; any other setup code goes to onFailure with that result.
        if (billingClient.isReady()) {
            onReady.run();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onReady.run();
                } else {
                    onFailure.onFailure(billingResult);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
