/*
 * Gson target for one payment plan's attributes: a numeric plan id, banner text and the list of
 * PaymentMode options shown for it; toString prints all three for logging.
 */
package de.blinkt.openvpn.model.apiresponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentAttribute {

    /**
     * Parsed as a double, so a JSON integer such as 3 reads as 3.0 and toString shows
     * "plan_id=3.0"; take care when comparing it with the int plan_id of SubscriptionAttribute.
     */
    @SerializedName("plan_id")
    private double plan_id;

    @SerializedName("banner_text")
    private String banner_text;

    @SerializedName("payment")
    private List<PaymentMode> paymentModeList;

    public String getBanner_text() {
        return banner_text;
    }

    public List<PaymentMode> getPaymentModeList() {
        return paymentModeList;
    }

    public double getPlan_id() {
        return plan_id;
    }

    public void setBanner_text(String banner_text) {
        this.banner_text = banner_text;
    }

    public void setPaymentModeList(List<PaymentMode> paymentModeList) {
        this.paymentModeList = paymentModeList;
    }

    public void setPlan_id(double plan_id) {
        this.plan_id = plan_id;
    }

    @Override
    public String toString() {
        return "PaymentAttribute{" +
                "plan_id=" + plan_id +
                ", banner_text='" + banner_text + '\'' +
                ", paymentModeList=" + paymentModeList +
                '}';
    }
}
