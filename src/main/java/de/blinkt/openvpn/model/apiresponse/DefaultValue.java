package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * Wraps the JSON "value" string that Field exposes as its default value.
 */
public class DefaultValue {

    @c_2("value")
    private String value;

    public String getValue() {
        return value;
    }
}
