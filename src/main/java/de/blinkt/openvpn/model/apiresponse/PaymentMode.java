/*
 * Describes one payment option within a plan: id, title, ordering, enabled and proxy flags, a list
 * of PaymentUIData blocks and an icon. Gson fills it from the payment list of PaymentAttribute,
 * and toString nests the toString of every data block and of the icon.
 */
package de.blinkt.openvpn.model.apiresponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentMode {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * The JSON key starts with a capital letter and the field keeps that spelling, so the
     * accessors are isIs_proxy_required and setIs_proxy_required.
     */
    @SerializedName("Is_proxy_required")
    private boolean Is_proxy_required;

    /**
     * Ordering number read from the JSON; nothing in this class sorts by it, so callers must sort
     * the list themselves.
     */
    @SerializedName("payment_order")
    private int payment_order;

    /**
     * A primitive boolean, so a mode without an "enabled" key reads as false, that is, disabled.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("data")
    private List<PaymentUIData> data;

    @SerializedName("icon")
    private PaymentIcon icon;

    public List<PaymentUIData> getData() {
        return data;
    }

    public PaymentIcon getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getPayment_order() {
        return payment_order;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isIs_proxy_required() {
        return Is_proxy_required;
    }

    public void setData(List<PaymentUIData> data) {
        this.data = data;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIcon(PaymentIcon icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_proxy_required(boolean is_proxy_required) {
        Is_proxy_required = is_proxy_required;
    }

    public void setPayment_order(int payment_order) {
        this.payment_order = payment_order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PaymentMode{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", Is_proxy_required=" + Is_proxy_required +
                ", payment_order=" + payment_order +
                ", enabled=" + enabled +
                ", data=" + data +
                ", icon=" + icon +
                '}';
    }
}
