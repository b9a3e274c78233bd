package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a plan's "language_list": the text shown in the language spinner.
 */
public class SubscriptionLanguageList {

    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
