/*
 * Top of the payment JSON tree: a list of PaymentParentData under "data"; it is null, not empty,
 * when the key is missing, so check it before iterating.
 */
package de.blinkt.openvpn.model.apiresponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("data")
    private List<PaymentParentData> data;

    public List<PaymentParentData> getData() {
        return data;
    }

    public void setData(List<PaymentParentData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PaymentResponse{" +
                "data=" + data +
                '}';
    }
}
