/*
 * One element of PaymentResponse's data list: an integer id paired with the PaymentAttribute that
 * holds the plan's banner text and payment modes. toString includes the attributes, so printing a
 * response prints the whole tree.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class PaymentParentData {

    @SerializedName("id")
    private int id;

    @SerializedName("attributes")
    private PaymentAttribute attributes;

    public PaymentAttribute getAttributes() {
        return attributes;
    }

    public int getId() {
        return id;
    }

    public void setAttributes(PaymentAttribute attributes) {
        this.attributes = attributes;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PaymentParentData{" +
                "id=" + id +
                ", attributes=" + attributes +
                '}';
    }
}
