/*
 * Holds the PaymentModeImageUrlAttribute parsed from the JSON key "attributes" in a field named
 * attribute, in the singular; the full path from PaymentUIData is
 * getImageUrl().getData().getAttribute().
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class PaymentModeImageUrlData {

    @SerializedName("attributes")
    private PaymentModeImageUrlAttribute attribute;

    public PaymentModeImageUrlAttribute getAttribute() {
        return attribute;
    }

    public void setAttribute(PaymentModeImageUrlAttribute attribute) {
        this.attribute = attribute;
    }

    @Override
    public String toString() {
        return "PaymentModeImageUrlData{" +
                "attribute=" + attribute +
                '}';
    }
}
