/*
 * Describes the call-to-action of a subscription entry: an id, button text, redirect URL, action
 * string and native redirection string, all parsed by Gson and open to change through setters;
 * toString prints all five for logging.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class SubscriptionAction {

    @SerializedName("id")
    private int id;

    @SerializedName("cta_text")
    private String cta_text;

    @SerializedName("redirect_url")
    private String redirect_url;

    /**
     * Kept as a raw string; this class gives its values no meaning, so whatever code reads it
     * decides what each action does.
     */
    @SerializedName("cta_action")
    private String cta_action;

    /**
     * Separate from redirect_url; both can be present, and this class does not choose between
     * them.
     */
    @SerializedName("native_redirection")
    private String native_redirection;

    public String getCta_action() {
        return cta_action;
    }

    public String getCta_text() {
        return cta_text;
    }

    public int getId() {
        return id;
    }

    public String getNative_redirection() {
        return native_redirection;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setCta_action(String cta_action) {
        this.cta_action = cta_action;
    }

    public void setCta_text(String cta_text) {
        this.cta_text = cta_text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNative_redirection(String native_redirection) {
        this.native_redirection = native_redirection;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    @Override
    public String toString() {
        return "SubscriptionAction{" +
                "id=" + id +
                ", cta_text='" + cta_text + '\'' +
                ", redirect_url='" + redirect_url + '\'' +
                ", cta_action='" + cta_action + '\'' +
                ", native_redirection='" + native_redirection + '\'' +
                '}';
    }
}
