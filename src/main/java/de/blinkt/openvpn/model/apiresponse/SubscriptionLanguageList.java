package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a plan's "language_list": the language's id and the text shown in the language
 * spinner.
 */
public class SubscriptionLanguageList {

    @SerializedName("id")
    private int id;

    @SerializedName("text")
    private String text;

    /**
     * The id identifies the language; text is only what the spinner displays.
     */
    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
