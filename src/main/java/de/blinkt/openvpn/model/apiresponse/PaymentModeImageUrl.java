/*
 * Wraps a PaymentModeImageUrlData under "data", the first step from a PaymentUIData's img_url to
 * its PaymentModeImageUrlAttribute; toString prints the inner data.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class PaymentModeImageUrl {

    @SerializedName("data")
    private PaymentModeImageUrlData data;

    public PaymentModeImageUrlData getData() {
        return data;
    }

    public void setData(PaymentModeImageUrlData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PaymentModeImageUrlData{" +
                "data=" + data +
                '}';
    }
}
