/*
 * Holds an icon entry's integer id and its PaymentIconAttribute under "attributes", the innermost
 * level of PaymentMode.icon; reaching the attributes therefore takes
 * getIcon().getData().getAttributes(), and each step may be null.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class PaymentIconData {

    @SerializedName("id")
    private int id;

    @SerializedName("attributes")
    private PaymentIconAttribute attributes;

    public PaymentIconAttribute getAttributes() {
        return attributes;
    }

    public int getId() {
        return id;
    }

    public void setAttributes(PaymentIconAttribute attributes) {
        this.attributes = attributes;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PaymentIconData{" +
                "id=" + id +
                ", attributes=" + attributes +
                '}';
    }
}
