/*
 * Gson wrapper for a single string read from the JSON key "value"; it is null if the key is
 * absent.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class DefaultValue {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
