/*
 * Gson target for one configuration entry: a DefaultValue holding the string and a valueType
 * string that labels it; Parameters holds several of these.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class Field {

    @SerializedName("defaultValue")
    private DefaultValue defaultValue;

    @SerializedName("valueType")
    private String valueType;

    public DefaultValue getDefaultValue() {
        return defaultValue;
    }

    public String getValueType() {
        return valueType;
    }
}
