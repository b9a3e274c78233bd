/*
 * Wraps a PaymentIconData under the JSON key "data", one nesting level of the icon object a
 * PaymentMode carries; it is null if the key is absent.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class PaymentIcon {

    @SerializedName("data")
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
