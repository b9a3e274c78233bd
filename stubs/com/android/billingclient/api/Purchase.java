package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's Purchase: a purchase as the store's JSON. */
public class Purchase {

    /** The answer to a purchases query: the purchases the store holds. */
    public static class PurchasesResult {
        private final List<Purchase> purchasesList;

        /**
         * Drops the BillingResult, where the library's PurchasesResult keeps it for
         * getBillingResult and getResponseCode.
         */
        public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /**
     * Kept but never returned: this stub has no getOriginalJson or getSignature, unlike the
     * library's Purchase.
     */
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** The store's "purchaseState": 0 purchased, 2 pending; anything else is unspecified. */
    public int getPurchaseState() {
        switch (json.optInt("purchaseState", -1)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 2:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            skus.add(json.optString("productId"));
        }
        return skus;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }
}
