/*
 * Connects the app to the Play Billing library to check, sell and record in-app products and
 * subscriptions, and reports the outcome to a ValidityListener on the main thread. Plan lists come
 * from Remote Config JSON. After each fetch they are parsed into static product, subscription and
 * SKU lists that the purchase dialogs and SKU queries read. Most entry points first ensure a ready
 * BillingClient (rebuilding it and calling startConnection when needed), then run an async SKU or
 * purchase query whose callback either launches the billing flow or reports validity. Completed
 * purchases come back through onPurchasesUpdated, where they are acknowledged, turned into a
 * Validity and logged as analytics events.
 */
package de.blinkt.openvpn.inAppPurchase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.RemoteConfig;
import com.google.gson.Gson;
import com.mitavio.analytics.UserInteractions;
import com.mitavio.helper.Utils;
import com.kochava.tracker.events.Event;

import de.blinkt.openvpn.CallBacks;
import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.R;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.inAppPurchase.model.ProductItem;
import de.blinkt.openvpn.inAppPurchase.model.ProductList;
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionItem;
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionList;
import de.blinkt.openvpn.inAppPurchase.model.Validity;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import billing.ValidityListener;

/**
 * Acts as the BillingClient's PurchasesUpdatedListener, so every purchase result from any billing
 * flow it launches arrives in onPurchasesUpdated.
 */
public class GIABService implements PurchasesUpdatedListener {

    /**
     * Receives validity, expiry and error callbacks; the notify helpers call it directly, so it
     * must be set before any of them run.
     */
    @Nullable
    ValidityListener statusListener;
    /**
     * Static, so every instance shares the product plans parsed by the latest Remote Config fetch;
     * validityOf and checkValidity read it.
     */
    private static ArrayList<ProductItem> productItems = new ArrayList<>();
    /**
     * Static SKU lists that are cleared and refilled in place after each config fetch, then passed
     * whole to startSkuPurchase as the query list.
     */
    private static List<String> inAppSkus = new ArrayList<>(), subscriptionSkus = new ArrayList<>();
    /**
     * Replaced by initBillingClient whenever it is null or not ready, so callers must not keep
     * their own reference to it.
     */
    private BillingClient billingClient;
    private ArrayList<SubscriptionItem> availableSubscriptions = new ArrayList<>();
    private final Context context;
    private Activity activity;
    GIABUtils billingUtils;
    /**
     * Set when a billing flow is launched and cleared only after a user cancellation is logged, so
     * each launched flow yields at most one cancellation event.
     */
    boolean purchaseFlowActive = false;
    CharSequence[] productTitles, subscriptionTitles;

    public static String selectedSKU = "";


    /**
     * A single listener serves both the list selection and the two buttons; only the button cases
     * act.
     */
    DialogInterface.OnClickListener subscriptionDialogListener = (dialog, which) -> onSubscriptionDialogClick(dialog, which);
    DialogInterface.OnClickListener productDialogListener = (dialog, which) -> onProductDialogClick(dialog, which);
    /**
     * getFullSubDetailsServe and notifySubUpdate read these stored values rather than their own
     * arguments, so getFullSubDetails must assign them first.
     */
    private List<String> subSkuList;
    private SubscriptionPlanListener subPlanListener;
    /**
     * Kept so the connection callback in getPromoOffer can call itself again with the same
     * arguments once setup succeeds.
     */
    private String promoSku;
    private PromoPlanListener promoListener;

    /**
     * Forwards SKU details only on an OK response with a non-null list; any failure is dropped
     * without telling subPlanListener.
     */
    private void notifySubUpdate(BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            subPlanListener.onSubUpdate(skuDetailsList);
        }
    }

    private void onSubscriptionDialogClick(DialogInterface dialogInterface, int i) {

        if (i == DialogInterface.BUTTON_POSITIVE) {

            // Reads the checked row of the single-choice list; it starts at 0 because the dialog
            // is built with item 0 selected, so pressing Continue straight away buys the first
            // subscription.
            int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
            startSkuPurchase(availableSubscriptions.get(selectedPosition).getSku(), subscriptionSkus, BillingClient.SkuType.SUBS);
        } else if (i == DialogInterface.BUTTON_NEGATIVE) {
            dialogInterface.dismiss();
        }

    }

    /**
     * Chooses which purchase check checkValidity runs; ANY checks subscriptions and, when none is
     * active, reports expiry instead of showing the purchase dialog.
     */
    public enum IN_APP_ACTION {CHECK_SUBSCRIPTION_VALIDITY, CHECK_ONE_TIME_VALIDITY, ANY}


    private void onProductDialogClick(DialogInterface dialogInterface, int i) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
            // The row index maps straight into productItems because the dialog titles were built
            // from that list in the same order.
            startSkuPurchase(productItems.get(selectedPosition).getSku(), inAppSkus, BillingClient.SkuType.INAPP);
        } else if (i == DialogInterface.BUTTON_NEGATIVE) {
            dialogInterface.dismiss();
        }
    }

    private void notifyException(String error, boolean isAnyErrorWithCode) {
        statusListener.onExceptionHappened(error, isAnyErrorWithCode);
    }


    private void notifyValidityExpiry() {
        statusListener.onValidityExpiryFound();
    }

    private void notifyValidityFound(Validity validity) {
        statusListener.onValidityFound(validity);
    }


    /**
     * Only prints the stack trace; callBacks is not invoked.
     */
    public void hmsBillingOnFailure(Exception e, CallBacks callBacks) {
        e.printStackTrace();
    }


    /**
     * Queries details for every SKU in skuList and launches the billing flow for each returned
     * entry whose SKU equals sku. If sku is not in the list, nothing is launched and no error is
     * shown. Response code 0 is BillingResponseCode.OK.
     */
    private void startSkuPurchase(String sku, List<String> skuList, String skuType) {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList).setType(skuType);
        billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, @Nullable List<SkuDetails> list) {

                if (billingResult.getResponseCode() == 0 && list != null) {
                    for (SkuDetails skuDetails : list) {
                        if (skuDetails.getSku().equals(sku)) {
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            BillingResult launchBillingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                            // Shows the library's debug message from the launch attempt, which is
                            // often empty on success.
                            Toast.makeText(activity, launchBillingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    showError("Code = " + billingResult.getResponseCode() + "\n Failed to fetch the product details", false);
                }

            }
        });
    }


    /**
     * Resets the loader, rebuilds the client if needed, then either starts the purchase at once or
     * connects first. On connection, the purchase starts whatever the setup result was.
     */
    public void subscribe(String sku) {
        Utils.hideMitavioLoader();
        Utils.showMitavioLoader("Please wait..");
        initBillingClient();
        if (billingClient.isReady()) {
            startSubscriptionPurchase(sku);
        } else {
            // The loader is hidden before connecting, so it is not shown while the connection is
            // being set up.
            Utils.hideMitavioLoader();


            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                    startSubscriptionPurchase(sku);
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });


        }
    }

    /**
     * Start Subscription purchase flow
     *
     * @param sku subscription sku to purchase
     */

    private void startSubscriptionPurchase(String sku) {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(Arrays.asList(sku)).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, @Nullable List<SkuDetails> list) {

                if (billingResult.getResponseCode() == 0 && list != null) {
                    for (SkuDetails skuDetails : list) {
                        if (skuDetails.getSku().equals(sku)) {
                            purchaseFlowActive = true;
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            BillingResult launchBillingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                            Toast.makeText(activity, launchBillingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    showError("Code = " + billingResult.getResponseCode() + "\n Failed to fetch the product details", false);
                }

            }
        });

    }


    /**
     * Show Error
     *
     * @param error error message passed to the status listener
     */


    private void showError(String error, boolean isAnyErrorWithCode) {
        // Hides the loader on the calling thread and posts the error callback to the main looper,
        // so the listener always runs on the UI thread whatever thread the billing callback used.
        Utils.hideMitavioLoader();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> notifyException(error, isAnyErrorWithCode));
    }

    /**
     * Like showError, posts the expiry callback to the main thread.
     */
    private void notifyValidityExpiryOnMain() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> notifyValidityExpiry());
    }

    /**
     * Posts the validity callback to the main thread; checkOneTimePurchases,
     * checkSubscriptionPurchases and acknowledgeIfNeeded all report through here.
     */
    private void postValidityFound(Validity validity) {
        Log.i("onValidityFound", "onValidityFound");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> notifyValidityFound(validity));
    }


    /**
     * Verifies an SHA256withRSA signature: the key is a Base64 X.509 RSA public key, content is
     * signed as UTF-8 bytes and sign is Base64-decoded. It returns false for an empty key and for
     * any of the caught crypto or encoding exceptions, so false means either a bad signature or an
     * unusable key.
     */
    public static boolean hmsSignatureCheck(String content, String sign, String hmsPublicKey) {

        if (TextUtils.isEmpty(hmsPublicKey)) {
            Log.e("HMS_LOG_SIGNATURE_CHECK", "publicKey is null");
            return false;
        }

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(hmsPublicKey, Base64.DEFAULT);
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            java.security.Signature signature = java.security.Signature.getInstance("SHA256WithRSA");
            signature.initVerify(publicKey);
            signature.update(content.getBytes("utf-8"));

            boolean bverify = signature.verify(Base64.decode(sign, Base64.DEFAULT));
            return bverify;

        } catch (NoSuchAlgorithmException e) {
            Log.e("HMS_LOG_SIGNATURE_CHECK", "doCheck NoSuchAlgorithmException" + e);
        } catch (InvalidKeySpecException e) {
            Log.e("HMS_LOG_SIGNATURE_CHECK", "doCheck InvalidKeySpecException" + e);
        } catch (InvalidKeyException e) {
            Log.e("HMS_LOG_SIGNATURE_CHECK", "doCheck InvalidKeyException" + e);
        } catch (SignatureException e) {
            Log.e("HMS_LOG_SIGNATURE_CHECK", "doCheck SignatureException" + e);
        } catch (UnsupportedEncodingException e) {
            Log.e("HMS_LOG_SIGNATURE_CHECK", "doCheck UnsupportedEncodingException" + e);
        }

        return false;
    }

    /**
     * Activity-based constructor: the dialogs, toasts and billing flow launches all go through
     * activity, so they need an instance built this way.
     */
    public GIABService(Activity activity, ValidityListener statusListener) {
        this.activity = activity;
        this.context = activity;
        this.statusListener = statusListener;
        initBillingClient();
        // Starts the first Remote Config fetch without a validity check; the plan lists stay empty
        // until that fetch completes.
        fetchRemoteConfig(false);
    }


    /**
     * Leaves activity null, so this instance suits calls that do not show dialogs, toasts or
     * billing flows.
     */
    public GIABService(Context context, ValidityListener statusListener) {
        this.context = context;
        this.statusListener = statusListener;
        initBillingClient();
        fetchRemoteConfig(false);
    }

    /**
     * Builds a new client only when there is none or the current one is not ready, and rebuilds
     * GIABUtils with it so purchase queries use the same client. It does not connect; callers
     * still need startConnection.
     */
    private void initBillingClient() {
        if (billingClient == null || !billingClient.isReady()) {
            // enablePendingPurchases is required by the billing library before a client can be
            // built; pending purchases are later skipped because only PURCHASED states are
            // handled.
            billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
            billingUtils = new GIABUtils(billingClient);
        }
    }

    /**
     * Despite the name, it only swaps in a fresh client when the current one is not ready; the
     * connection is opened by the caller's startConnection.
     */
    private void ensureConnected() {

        if (!billingClient.isReady()) {
            initBillingClient();
        }


    }

    /**
     * When isSkipChecks is true, the fetch callback runs checkValidity(ANY) after the plan lists
     * are rebuilt.
     */
    private void fetchRemoteConfig(boolean isSkipChecks) {
        RemoteConfig.getInstance().fetchConfig(task -> onRemoteConfigFetched(isSkipChecks, task));
    }

    /**
     * Gets Huawei(HMS) public RSA key
     *
     * @return HMS public RSA key
     */

    public static String getHMSPublicKey() {
        return "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEApjrc9m+CimUg/7VM8VD8D66KUit4QA1lWJV08kyzY8KNgli6nGAH564cu8Ixk3g/1FmhxH6L2FfPxgCzNnzdzX6Xh61jOUA6G3OvUSqPr2W8LHGjzmvsBmqtUWgba1ZK5AJakEoHIZHj00+CRDau3GdnRvwINRUIphZ7tUAIJCT8lNqlz2VWcYhzoPOX2F1YugLr5EJES1+nlEKAHq08t9r/IcDqfkvCsN065FDOoJyhdRkuaGrsl4/5EMHApcqsBLnt502auss7GxnqB1xFY/4WzhKsWrmrpbDF7pkQ+BbHLiLF0qH24xNgCiJVFu3ZzFgmGYWjGhuopZzEx6iyDnUNl5xFHIa6JUU+eECxKstxjD/1geRsc94B+uZQmQ1Y4u5VOo6CQ+uBvsi2oV2a7p/8sSiyGrIMXTGEwD94BsXAmqR7PqQI+Z1qnZzfNYzkIszmRCSWon1+X/V+S1WVZOAyAYpJk03Km4plZbr2hz4UZ+RuYAMok5k40ZadcwqzAgMBAAE=";
    }

    /**
     * Gets available subscriptions from Remote Config
     *
     * @return list of available subscriptions from remote config
     */
    public ArrayList<SubscriptionItem> getAvailableSubscriptions() {
        // Any parse failure, including a null result from Gson, is caught and turned into a null
        // return, so callers must handle null.
        try {
            Gson gson = new Gson();
            String subscriptionListFromRC = Configuration.getRemoteConfig().getString("available_subscription_list");
            SubscriptionList subscriptionList = gson.fromJson(subscriptionListFromRC, SubscriptionList.class);
            return subscriptionList.getAvailableSubscriptions();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Connects first if needed: the details query runs after setup or straight away when the
     * client is ready, and onFailure is sent only if the service disconnects.
     */
    public void getFullSubDetails(List<String> subList, SubscriptionPlanListener subscriptionPlanListener) {
        this.subSkuList = subList;
        this.subPlanListener = subscriptionPlanListener;
        ensureConnected();
        if (!billingClient.isReady()) {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    // Runs after setup whatever the result code; a failed setup then shows up as a
                    // non-OK query result, which notifySubUpdate drops.
                    getFullSubDetailsServe(subList, subscriptionPlanListener);
                }

                @Override
                public void onBillingServiceDisconnected() {
                    subscriptionPlanListener.onFailure();
                }

            });
        } else {
            getFullSubDetailsServe(subList, subscriptionPlanListener);
        }
    }

    /**
     * The parameters are not used; the query uses the stored subSkuList, and the result goes to
     * the stored subPlanListener through notifySubUpdate.
     */
    public void getFullSubDetailsServe(List<String> subList, SubscriptionPlanListener subscriptionPlanListener) {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(subSkuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(builder.build(), (billingResult, skuDetailsList) ->
                notifySubUpdate(billingResult, skuDetailsList)
        );
    }

    public String getHighlightedSku() {
        return Configuration.getRemoteConfig().getString("ryn_promotional_subs_highlighted");
    }

    /**
     * When not ready, it rebuilds the client, connects and, on an OK setup, calls itself again
     * with the stored SKU and listener; that second call takes the ready branch. A failed setup or
     * disconnect reports nothing.
     */
    public void getPromoOffer(String sku, PromoPlanListener promoPlanListener) {
        this.promoSku = sku;
        this.promoListener = promoPlanListener;
        if (!billingClient.isReady()) {
            ensureConnected();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        getPromoOffer(promoSku, promoListener);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }

            });
        } else {
            List<String> skuList = new ArrayList<>();
            skuList.add(sku);
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
            billingClient.querySkuDetailsAsync(builder.build(), (billingResult, skuDetailsList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // Only the first returned offer is reported
                    for (SkuDetails skuDetails : skuDetailsList) {
                        promoPlanListener.onPromoUpdate(skuDetails);
                        break;
                    }
                }
            });
        }
    }

    /**
     * Gets subscription terms and conditions from Remote Config
     *
     * @return subscription terms and conditions
     */
    public String getTNC() {
        return Configuration.getRemoteConfig().getString("ryn_google_subscription_tnc_for_all");
    }

    /**
     * Activates fetched remote config and rebuilds the product and subscription SKU lists
     */

    private void onRemoteConfigFetched(boolean isSkipChecks, Task task) {
        // Activation applies the values just fetched, so the reads below see them rather than
        // older ones.
        Configuration.getRemoteConfig().activate();
        availableSubscriptions = getAvailableSubscriptions();
        productItems = loadProductItems();
        // The list is cleared in place, not replaced, so the static reference other code holds
        // sees the rebuilt SKUs.
        if (inAppSkus != null && inAppSkus.size() > 0) {
            inAppSkus.clear();
        }
        // If parsing produced null or an empty list, inAppSkus stays empty and checkValidity will
        // fetch again on its next call.
        if (productItems != null && productItems.size() > 0) {
            for (ProductItem productItem : productItems) {
                inAppSkus.add(productItem.getSku());
            }
        }

        refreshSubscriptionSkus();
        // True only on the path started by checkValidity when productItems was empty, so the check
        // resumes once plans exist.
        if (isSkipChecks) {
            checkValidity(IN_APP_ACTION.ANY);
        }
    }

    /**
     * LOAD PRODUCTS FROM REMOTE CONFIG
     *
     * @return List of products from remote-config
     */
    private ArrayList<ProductItem> loadProductItems() {
        // Parses the remote plan JSON; if that throws (including a NullPointerException when Gson
        // returns null for an empty value), it parses the bundled default for the same key
        // instead, and returns null only when both fail.
        try {
            Gson gson = new Gson();
            String productListFromRC = Configuration.getRemoteConfig().getString("ryn_iab_activation_plans");
            ProductList productList = gson.fromJson(productListFromRC, ProductList.class);
            return productList.getProductList();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("RYN-VPN", "Invalid JSON data for in-app-purchase items, returning default json from RC");
            try {
                Gson gson = new Gson();
                String defaultConfig = (String) Configuration.getConfigDefaults().get("ryn_iab_activation_plans");
                ProductList productList = gson.fromJson(defaultConfig, ProductList.class);
                return productList.getProductList();
            } catch (Exception defaulte) {
                defaulte.printStackTrace();
            }

        }
        return null;
    }


    /**
     * Appends the promotional plans after the standard ones and rebuilds the subscription SKUs, so
     * promo SKUs become valid for startSkuPurchase queries and appear last in the dialog. Each
     * check re-parses the JSON.
     */
    public void includePromotionalPlans() {
        if (loadPromoSubscriptions() != null && loadPromoSubscriptions().size() > 0) {
            availableSubscriptions.addAll(loadPromoSubscriptions());
            refreshSubscriptionSkus();
        }
    }

    private void refreshSubscriptionSkus() {
        // Clears in place for the same reason as inAppSkus: the static list object must stay the
        // same.
        if (subscriptionSkus != null && subscriptionSkus.size() > 0) {
            subscriptionSkus.clear();
        }
        if (availableSubscriptions != null && availableSubscriptions.size() > 0) {
            for (SubscriptionItem subscriptionItem : availableSubscriptions) {
                subscriptionSkus.add(subscriptionItem.getSku());
            }
        }
    }

    /**
     * Returns null on any parse failure, which includePromotionalPlans treats as having no promo
     * plans.
     */
    private ArrayList<SubscriptionItem> loadPromoSubscriptions() {
        try {
            Gson gson = new Gson();
            String promoSubscriptions = Configuration.getRemoteConfig().getString("ryn_promotional_subs_list");
            SubscriptionList subscriptionList = gson.fromJson(promoSubscriptions, SubscriptionList.class);
            return subscriptionList.getAvailableSubscriptions();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Consuming the token makes the one-time product purchasable again; the callback only logs the
     * purchase date and debug message and ignores failures.
     */
    private void consumePurchase(final Purchase purchase) {

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                Log.d("purchase", "consumed " + Utils.getDateFromTimeInMillis(purchase.getPurchaseTime()) + billingResult.getDebugMessage());
            }
        };
        billingClient.consumeAsync(consumeParams, listener);

    }


    /**
     * Matches the purchase against productItems in list order and uses the first plan whose SKU
     * the purchase contains. A matching plan gives an expiry from computeExpiry with code 555; no
     * match gives expiry 0 with code 333.
     */
    private Validity validityOf(Purchase purchase) {
        for (ProductItem productItem : productItems) {
            if (purchase.getSkus().contains(productItem.getSku())) {
                return new Validity(computeExpiry(productItem.getValidity(), purchase), 555);
            }
        }
        return new Validity(0, 333);
    }

    /**
     * Only PURCHASED items are handled; pending ones are neither acknowledged nor reported.
     * Validity is posted right away, without waiting for the acknowledgement result.
     */
    private void acknowledgeIfNeeded(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());

                billingClient.acknowledgePurchase(builder.build(), createAcknowledgeListener());
            }
            postValidityFound(validityOf(purchase));
        }
    }

    /**
     * The acknowledgement result is ignored, so a failed acknowledgement is not retried here.
     */
    private AcknowledgePurchaseResponseListener createAcknowledgeListener() {
        return new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            }
        };
    }

    /**
     * Adds the plan's validity in days to the purchase time. For example, validity 30 gives
     * purchaseTime + 30 × 86,400,000 = purchaseTime + 2,592,000,000 ms. It returns 0 once that
     * moment has passed, which callers read as expired.
     */
    private long computeExpiry(int validity, Purchase purchase) {
        long purchaseTime = purchase.getPurchaseTime();
        long calculatedExpiry = purchaseTime + (validity * 24 * 60 * 60 * 1000L);
        if (System.currentTimeMillis() < calculatedExpiry) {
            return calculatedExpiry;
        }
        return 0;
    }

    public void checkValidity(IN_APP_ACTION actionToPerform) {
        // With no plans loaded yet, it fetches config instead; the fetch callback calls
        // checkValidity(ANY) again, so the requested action is replaced by ANY.
        if (productItems.size() == 0) {
            fetchRemoteConfig(true);
            return;
        }
        ensureConnected();
        // Always calls startConnection, even if the client is already ready, so the chosen check
        // runs from the setup callback.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                showError("Billing Service Disconnected, please Retry", true);
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Code 0 is BillingResponseCode.OK; any other setup result is reported as an error
                // flagged with a code.
                if (billingResult.getResponseCode() == 0) {
                    switch (actionToPerform) {
                        case CHECK_SUBSCRIPTION_VALIDITY:
                            checkSubscriptionPurchases(false);
                            break;
                        case CHECK_ONE_TIME_VALIDITY:
                            checkOneTimePurchases(false);
                            break;
                        case ANY:
                            checkSubscriptionPurchases(true);
                            break;
                    }
                } else {
                    showError(billingResult.getDebugMessage() + "\n code =" + billingResult.getResponseCode(), true);
                }
            }
        });
    }


    /**
     * Validate one-time purchases; expired ones are consumed
     */
    private void checkOneTimePurchases(final boolean isSkipChecks) {
        // Walks the in-app purchases in order: expired PURCHASED items are consumed, and the first
        // one that is still valid is reported and ends the loop. Items after it are neither
        // checked nor consumed.
        billingUtils.getPurchaseList(BillingClient.SkuType.INAPP, new PurchaseListResponseListener() {
            @Override
            public void onReceivePurchaseList(Purchase.PurchasesResult purchasesResult) {
                Log.i("handleOneTime", " onReceivePurchaseList PurchasesResult");

                List<Purchase> purchaseList = purchasesResult.getPurchasesList();

                if (purchaseList != null && purchaseList.size() > 0) {
                    for (final Purchase purchase : purchaseList) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            Validity validity = validityOf(purchase);
                            // An expiry of 0 covers both a lapsed plan and a purchase matching no
                            // configured plan, so both are consumed.
                            if (validity != null && validity.getExpiryInMillis() > 0) {
                                postValidityFound(validity);
                                return;
                            } else {
                                consumePurchase(purchase);
                            }
                        }
                    }
                }

                // When nothing valid is found, the subscription dialog is shown, not the product
                // dialog, unless the caller asked to skip it.
                if (!isSkipChecks) {
                    showSubscriptionPurchaseScreen();
                } else {
                    notifyValidityExpiryOnMain();
                }
            }
        });
    }

    /**
     * Validate active subscriptions
     */
    private void checkSubscriptionPurchases(final boolean isSkipChecks) {
        // A subscription counts as active if any purchase is in PURCHASED state; no expiry is
        // computed, so Validity is posted with expiry 0 and code 333.
        billingUtils.getPurchaseList(BillingClient.SkuType.SUBS, new PurchaseListResponseListener() {
            @Override
            public void onReceivePurchaseList(Purchase.PurchasesResult purchasesResult) {
                List<Purchase> purchaseList = purchasesResult.getPurchasesList();

                if (purchaseList != null && purchaseList.size() > 0) {
                    for (Purchase purchase : purchaseList) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            postValidityFound(new Validity(0, 333));
                            return;
                        }
                    }
                }

                if (!isSkipChecks) {
                    showSubscriptionPurchaseScreen();
                } else {
                    try {
                        // In the ANY path, expiry is reported only when the stored auth mode is
                        // 333; any exception from Storage is recorded in Crashlytics instead of
                        // being passed to the listener.
                        if (Storage.getInstance().getAuthMode() == 333) {
                            notifyValidityExpiryOnMain();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }
            }
        });
    }

    /**
     * Titles follow productItems order, so a dialog row index is also a productItems index. The
     * dialog shows at once if the client is ready, otherwise after reconnecting.
     */
    public void showProductPurchaseScreen() {
        productTitles = new CharSequence[productItems.size()];

        for (int j = 0; j < productItems.size(); j++) {
            productTitles[j] = productItems.get(j).getTitle();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflates through activity, so this needs an instance built with an Activity.
        @SuppressLint("InflateParams") View customView = activity.getLayoutInflater().inflate(R.layout.subscription_dialog_title, null);
        TextView titleText = customView.findViewById(R.id.tv_dialog_title);
        titleText.setText(R.string.select_plan);
        builder.setCustomTitle(customView);
        builder.setSingleChoiceItems(productTitles, 0, productDialogListener).setPositiveButton(R.string.subscription_prompt_continue, productDialogListener).setNegativeButton(R.string.subscription_prompt_cancel, productDialogListener);

        AlertDialog alertDialog = builder.create();
        if (billingClient.isReady()) {
            alertDialog.show();
        } else {
            ensureConnected();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    Utils.hideMitavioLoader();
                    Toast.makeText(activity, "SPPS : Billing is not ready, retrying", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    try {
                        alertDialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Same flow as showProductPurchaseScreen but over availableSubscriptions. After reconnecting
     * it checks isFinishing before showing, rather than catching the exception.
     */
    public void showSubscriptionPurchaseScreen() {

        subscriptionTitles = new CharSequence[availableSubscriptions.size()];

        for (int j = 0; j < availableSubscriptions.size(); j++) {
            subscriptionTitles[j] = availableSubscriptions.get(j).getTitle();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        @SuppressLint("InflateParams") View customView = activity.getLayoutInflater().inflate(R.layout.subscription_dialog_title, null);
        TextView titleText = customView.findViewById(R.id.tv_dialog_title);
        titleText.setText(R.string.select_plan);
        builder.setCustomTitle(customView);
        builder.setSingleChoiceItems(subscriptionTitles, 0, subscriptionDialogListener).setPositiveButton(R.string.subscription_prompt_continue, subscriptionDialogListener).setNegativeButton(R.string.subscription_prompt_cancel, subscriptionDialogListener);

        AlertDialog alertDialog = builder.create();
        if (billingClient.isReady()) {
            alertDialog.show();
        } else {
            ensureConnected();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    Utils.hideMitavioLoader();
                    Toast.makeText(activity, "SSPS : Billing is not ready, retrying", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (!activity.isFinishing())
                        alertDialog.show();
                }
            });
        }
    }


    /**
     * Shows the loader and runs launchPurchaseFlowServe, connecting first if the client is not
     * ready. On disconnect or a non-OK setup, it hides the loader and shows a toast.
     */
    public void launchPurchaseFlow(String sku, String skuType) {
        Utils.showMitavioLoader("Please wait..");
        if (billingClient.isReady()) {
            launchPurchaseFlowServe(sku, skuType);
        } else {
            ensureConnected();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    Utils.hideMitavioLoader();
                    Toast.makeText(activity, "Billing is Disconnected ...", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        launchPurchaseFlowServe(sku, skuType);
                    } else {
                        Utils.hideMitavioLoader();
                        Toast.makeText(activity, "Billing is not ready ...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Picks the SKU list that matches skuType for the details query; any other type matches no
     * case, so nothing is launched and the loader stays up. The flow is marked active even when no
     * purchase launches.
     */
    public void launchPurchaseFlowServe(String sku, String skuType) {
        purchaseFlowActive = true;
        if (billingClient.isReady()) {
            switch (skuType) {
                case BillingClient.SkuType.SUBS:
                    startSkuPurchase(sku, subscriptionSkus, skuType);
                    break;
                case BillingClient.SkuType.INAPP:
                    startSkuPurchase(sku, inAppSkus, skuType);
                    break;
            }
        } else {
            Utils.hideMitavioLoader();
            Toast.makeText(activity, " LPFS : Billing is not ready ...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void finalize() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }


    public void clearObject() {
    }

    /**
     * Receives the result of every launched billing flow. OK results are acknowledged and reported
     * per purchase; a cancellation is logged once per active flow; other results become error
     * callbacks. The loader is hidden in every case.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                acknowledgeIfNeeded(purchase);
                if (!purchase.getSkus().isEmpty()) {
                    // Only the first SKU of each purchase picks the analytics event; SKUs other
                    // than the three listed log nothing.
                    switch (purchase.getSkus().get(0)) {
                        case "001":
                            UserInteractions.getInstance().log("user_events_subscription_1_month");
                            Event startEvent = Event.buildWithEventName("user_events_subscription_1_month");
                            startEvent.send();
                            break;
                        case "002":
                            UserInteractions.getInstance().log("user_events_subscription_3_month");
                            Event startEvent2 = Event.buildWithEventName("user_events_subscription_3_month");
                            startEvent2.send();
                            break;
                        case "003":
                            UserInteractions.getInstance().log("user_events_subscription_6_month");
                            Event startEvent3 = Event.buildWithEventName("user_events_subscription_6_month");
                            startEvent3.send();
                            break;
                    }
                }

            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Without this flag, a cancellation callback that arrives with no flow marked active
            // would log a cancellation event.
            if (purchaseFlowActive) {
                UserInteractions.getInstance().log("user_events_subscription_cancelled");
                Event startEvent = Event.buildWithEventName("user_events_subscription_cancelled");
                startEvent.send();
                purchaseFlowActive = false;
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            showError("In-App Billing Not Supported on this Device", false);
        } else {
            Utils.log("PURCHASE NOT NULL");
            // The message appends the debug text and response code directly, with no separator
            // between them.
            showError("Other Error : " + billingResult.getDebugMessage() + "code--" + billingResult.getResponseCode(), false);
        }
        Utils.hideMitavioLoader();
    }
}
