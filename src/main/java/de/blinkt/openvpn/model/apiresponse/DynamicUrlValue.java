package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * Holds the "value" string of a DynamicUrls default.
 */
public class DynamicUrlValue {

    @c_2("value")
    private String value;

    public String getValue() {
        return value;
    }
}
