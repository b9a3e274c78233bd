package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * Same shape as Field, but its default value is a DynamicUrlValue.
 */
public class DynamicUrls {

    @c_2("defaultValue")
    private DynamicUrlValue defaultValue;

    @c_2("valueType")
    private String valueType;

    public DynamicUrlValue getDefaultValue() {
        return defaultValue;
    }

    public String getValueType() {
        return valueType;
    }
}
