package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * A primitive id, so it reads as 0 when the key is absent.
 */
public class PaymentIconData {

    @c_2("id")
    private int id;

    @c_2("attributes")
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
