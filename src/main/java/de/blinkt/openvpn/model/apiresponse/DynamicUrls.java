/*
 * Pairs a DynamicUrlValue default with a valueType string, the same shape as Field but with its
 * own value type.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class DynamicUrls {

    @SerializedName("defaultValue")
    private DynamicUrlValue defaultValue;

    @SerializedName("valueType")
    private String valueType;

    public DynamicUrlValue getDefaultValue() {
        return defaultValue;
    }

    public String getValueType() {
        return valueType;
    }
}
