package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * One entry of PaymentResponse's data list, holding an id and the plan attributes.
 */
public class PaymentParentData {

    @c_2("id")
    private int id;

    @c_2("attributes")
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
