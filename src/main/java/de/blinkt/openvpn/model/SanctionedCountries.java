package de.blinkt.openvpn.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the "sanctioned_countries" and "paid_countries" remote-config values:
 * {"country_list": [...]}.
 */
public class SanctionedCountries {

    @SerializedName("country_list")
    private ArrayList<String> countryList = new ArrayList<>();

    public ArrayList<String> getCountryList() {
        return countryList;
    }
}
