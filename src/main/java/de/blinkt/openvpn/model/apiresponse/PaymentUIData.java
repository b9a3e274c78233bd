/*
 * Describes one display block of a payment mode: its id, order, view type, call-to-action text,
 * redirection URL and an image reached through PaymentModeImageUrl. Gson fills every field from
 * the JSON, and the setters let code adjust a block after parsing.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class PaymentUIData {

    @SerializedName("id")
    private int id;

    @SerializedName("order")
    private int order;

    /**
     * Free-form string from the server; this class does not check it against any set of view
     * types.
     */
    @SerializedName("view_type")
    private String view_type;

    @SerializedName("cta_text")
    private String cta_text;

    public String getCta_text() {
        return cta_text;
    }

    /**
     * This field and imageUrl are declared after a getter, but Gson maps by annotation, so
     * declaration order has no effect on parsing.
     */
    @SerializedName("redirection_url")
    private String redirection_url;

    @SerializedName("img_url")
    private PaymentModeImageUrl imageUrl;

    public int getId() {
        return id;
    }

    public PaymentModeImageUrl getImageUrl() {
        return imageUrl;
    }

    public int getOrder() {
        return order;
    }

    public String getRedirection_url() {
        return redirection_url;
    }

    public String getView_type() {
        return view_type;
    }

    public void setCta_text(String cta_text) {
        this.cta_text = cta_text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(PaymentModeImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRedirection_url(String redirection_url) {
        this.redirection_url = redirection_url;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }

    @Override
    public String toString() {
        return "PaymentUIData{" +
                "id=" + id +
                ", order=" + order +
                ", view_type='" + view_type + '\'' +
                ", cta_text='" + cta_text + '\'' +
                ", redirection_url='" + redirection_url + '\'' +
                ", imageUrl=" + imageUrl +
                '}';
    }
}
