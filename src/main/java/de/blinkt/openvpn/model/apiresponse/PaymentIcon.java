package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * Wraps the "data" object that holds an icon id and its attributes.
 */
public class PaymentIcon {

    @c_2("data")
    private PaymentIconData data;

    public PaymentIconData getData() {
        return data;
    }

    public void setData(PaymentIconData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PaymentIcon{" +
                "data=" + data +
                '}';
    }
}
