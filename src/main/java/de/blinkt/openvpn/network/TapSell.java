/*
 * Gson-mapped settings holding an enabled flag and a list of country strings, read from the
 * "enabled" and "countries" keys. The list stays null when the key is absent.
 */
package de.blinkt.openvpn.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TapSell {

    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("countries")
    private List<String> countries = null;

    public List<String> getCountries() {
        return countries;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
