package de.blinkt.openvpn.model;

import com.google.gson.annotations.SerializedName;

/**
 * Which premium paths a user may take: subscribe with a key, or subscribe now at a URL.
 */
public class EnableSubscriptionModel {

    @SerializedName("enable_subscribe_with_key")
    private boolean enableSubscribeWithKey;

    /**
     * Both flags are false when their keys are absent. url goes with the subscribe-now path.
     */
    @SerializedName("enable_subscribe_now")
    private boolean enableSubscribeNow;

    @SerializedName("url")
    private String url;

    public boolean isEnableSubscribeWithKey() {
        return enableSubscribeWithKey;
    }

    public boolean getEnableSubscribeNow() {
        return enableSubscribeNow;
    }

    public String getUrl() {
        return url;
    }
}
