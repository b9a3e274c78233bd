package de.blinkt.openvpn.inAppPurchase.model;

import com.google.gson.annotations.SerializedName;

/**
 * One subscription plan offered in the store, as listed in remote config, with the texts a plan
 * card shows around the store's title and price: a top banner (message and image), a second
 * message, and an original price (struck through when so marked). An item without them shows
 * none of these texts.
 */
public class SubscriptionItem {
    private String sku;
    private String title;
    @SerializedName("top_asset")
    private TopAsset topAsset = new TopAsset();
    private String msg_2;
    @SerializedName("original_price")
    private OriginalPrice originalPrice = new OriginalPrice();

    public static class TopAsset {
        public String msg_1;
        public String asset_url;
    }

    public static class OriginalPrice {
        public String text;
        /**
         * Boxed, so it is null when unset. Unboxing it into a boolean would then throw.
         */
        public Boolean strikethrough;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public TopAsset getTopAsset() {
        return topAsset;
    }

    public String getMsg_2() {
        return msg_2;
    }

    public OriginalPrice getOriginalPrice() {
        return originalPrice;
    }
}
