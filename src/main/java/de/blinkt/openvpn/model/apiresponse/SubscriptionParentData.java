/*
 * Gson target for one subscription entry, pairing an integer id with the SubscriptionAttribute
 * under "attributes"; reading a plan's fields takes getAttributes() and then its getters, and
 * toString prints the id followed by the full attribute tree.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class SubscriptionParentData {

    @SerializedName("attributes")
    private SubscriptionAttribute attributes;

    @SerializedName("id")
    private int id;

    public SubscriptionAttribute getAttributes() {
        return attributes;
    }

    public int getId() {
        return id;
    }

    public void setAttributes(SubscriptionAttribute attributes) {
        this.attributes = attributes;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "SubscriptionParentData{" +
                "id=" + id +
                ", attributes=" + attributes +
                '}';
    }
}
