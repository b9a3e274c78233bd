package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * The single public field is set straight from the "message" key.
 */
public class LocationExtractionResponse {

    @c_2("message")
    public String message;
}
