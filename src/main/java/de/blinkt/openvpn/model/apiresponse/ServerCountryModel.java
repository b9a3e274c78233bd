/*
 * Pairs a country name with a server list string, read from the JSON keys "countryName" and
 * "serverList"; ServerResponse holds a list of these.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class ServerCountryModel {

    @SerializedName("serverList")
    private String serverlist;

    @SerializedName("countryName")
    private String countryName;

    public String getCountryName() {
        return countryName;
    }

    public String getServerlist() {
        return serverlist;
    }
}
