package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * The JSON key is "attributes", but the field and its accessors use the singular.
 */
public class PaymentModeImageUrlData {

    @c_2("attributes")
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
