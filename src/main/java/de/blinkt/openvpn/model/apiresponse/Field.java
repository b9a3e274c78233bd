package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * A config entry with its default value and its declared value type, both read as given.
 */
public class Field {

    @c_2("defaultValue")
    private DefaultValue defaultValue;

    @c_2("valueType")
    private String valueType;

    public DefaultValue getDefaultValue() {
        return defaultValue;
    }

    public String getValueType() {
        return valueType;
    }
}
