/*
 * Holds everything one subscription plan entry shows or needs: order, view type, title, subtitle,
 * feature strings, plan id and type, tag, duration, message, enabled state, language list, action
 * and subscription keys. Gson fills it from the attributes of a SubscriptionParentData, and
 * toString prints every field, nesting the action, language and key lists.
 */
package de.blinkt.openvpn.model.apiresponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubscriptionAttribute {

    /**
     * Ordering value from the server; no sorting happens here, so ordering a list of entries is up
     * to the caller.
     */
    @SerializedName("order")
    private int order;

    @SerializedName("view_type")
    private String view_type;

    @SerializedName("title")
    private String title;

    /**
     * A list of plain strings; an absent key leaves it null rather than empty, so check it before
     * iterating.
     */
    @SerializedName("data")
    private List<String> data;

    /**
     * Parsed as an int, unlike the double plan_id of PaymentAttribute; a fractional JSON value
     * such as 2.5 makes Gson fail to parse the whole response.
     */
    @SerializedName("plan_id")
    private int plan_id;

    @SerializedName("popular_tag")
    private String popular_tag;

    @SerializedName("sub_title")
    private String sub_title;

    @SerializedName("duration")
    private String duration;

    @SerializedName("message")
    private String message;

    /**
     * A boxed Boolean, so there are three states: true, false, or null when the key is missing;
     * unboxing it into a boolean throws NullPointerException in the null case.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    public String getSub_title() {
        return sub_title;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getView_type() {
        return view_type;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    /**
     * Declared between methods, as are action and subscription_keys; Gson maps fields by
     * annotation, so their position does not matter.
     */
    @SerializedName("plan_type")
    private String plan_type;

    /**
     * Each element is a SubscriptionLanguageList parsed from the JSON array; the list is null if
     * the key is absent.
     */
    @SerializedName("language_list")
    private List<SubscriptionLanguageList> language_list;

    public List<SubscriptionLanguageList> getLanguage_list() {
        return language_list;
    }

    public void setLanguage_list(List<SubscriptionLanguageList> language_list) {
        this.language_list = language_list;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getData() {
        return data;
    }

    public String getDuration() {
        return duration;
    }

    public int getOrder() {
        return order;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public String getMessage() {
        return message;
    }

    public String getPopular_tag() {
        return popular_tag;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public void setPopular_tag(String popular_tag) {
        this.popular_tag = popular_tag;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    @SerializedName("action")
    private SubscriptionAction action;

    public void setAction(SubscriptionAction action) {
        this.action = action;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }

    /**
     * List of SubscriptionPlanKeys from "subscription_keys"; like the other lists here, it stays
     * null when the key is missing.
     */
    @SerializedName("subscription_keys")
    private List<SubscriptionPlanKeys> subscription_keys;

    public List<SubscriptionPlanKeys> getSubscription_keys() {
        return subscription_keys;
    }

    public void setSubscription_keys(List<SubscriptionPlanKeys> subscription_keys) {
        this.subscription_keys = subscription_keys;
    }

    public SubscriptionAction getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "SubscriptionAttribute{" +
                "order=" + order +
                ", view_type='" + view_type + '\'' +
                ", title='" + title + '\'' +
                ", data=" + data +
                ", plan_id=" + plan_id +
                ", popular_tag='" + popular_tag + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", duration='" + duration + '\'' +
                ", message='" + message + '\'' +
                ", enabled=" + enabled +
                ", plan_type='" + plan_type + '\'' +
                ", language_list=" + language_list +
                ", action=" + action +
                ", subscription_keys=" + subscription_keys +
                '}';
    }
}
