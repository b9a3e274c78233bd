package de.blinkt.openvpn.inAppPurchase.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The one-time products listed in remote config ("ryn_iab_activation_plans").
 */
public class ProductList {
    @SerializedName("plans_available")
    private ArrayList<ProductItem> productList;

    /**
     * Null when the JSON has no "plans_available" key.
     */
    public ArrayList<ProductItem> getProductList() {
        return productList;
    }
}
