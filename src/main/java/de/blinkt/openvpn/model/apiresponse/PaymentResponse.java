package de.blinkt.openvpn.model.apiresponse;

import java.util.List;

import xf.c_2;

/**
 * Top-level payment payload. data is null if the key is absent and empty if the JSON array is
 * empty.
 */
public class PaymentResponse {

    @c_2("data")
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
