package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a plan's "subscription_keys": a quantity the plan is sold in, with its price, the
 * discount in percent off that price, and an offer text. Whether it is the chosen quantity is
 * kept here by the quantity picker.
 */
public class SubscriptionPlanKeys {

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("currency")
    private String currency;

    @SerializedName("price")
    private double price;

    /**
     * Percent off price. Example: price 10.0 with discount 20 means 8.0 is paid.
     */
    @SerializedName("discount")
    private double discount;

    @SerializedName("offer")
    private String offer;

    /**
     * Transient, so Gson neither reads nor writes it. Every parsed entry starts unselected, and
     * only the quantity picker sets it.
     */
    private transient boolean selected;

    public int getQuantity() {
        return quantity;
    }

    public String getCurrency() {
        return currency;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public String getOffer() {
        return offer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
