/*
 * Gson wrapper for one string under "value", used as the default value of DynamicUrls.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class DynamicUrlValue {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
