package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * A country name with its server list, kept as one raw string.
 */
public class ServerCountryModel {

    @c_2("serverList")
    private String serverlist;

    @c_2("countryName")
    private String countryName;

    public String getCountryName() {
        return countryName;
    }

    public String getServerlist() {
        return serverlist;
    }
}
