/*
 * Holds server lists keyed by region (UAE, IRAN, OTHERS), an all-servers string and a per-country
 * list, and picks one region's list for the device's country in getServerList.
 */
package de.blinkt.openvpn.model.apiresponse;

import de.blinkt.openvpn.CountryLocator;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServerResponse {
    @SerializedName("countries")
    private List<ServerCountryModel> countries;
    @SerializedName("all_servers")
    private String allServers;

    public String getAllServers() {
        return allServers;
    }

    @SerializedName("UAE")
    private String uae;


    public String getUAE() {
        return uae;
    }

    public List<ServerCountryModel> getCountries() {
        return countries;
    }

    @SerializedName("IRAN")
    private String iran;

    public String getIRAN() {
        return iran;
    }

    public String getOTHERS() {
        return others;
    }

    @SerializedName("OTHERS")
    private String others;

    /**
     * Trims the country from CountryLocator and compares it ignoring case: " uae " or "United Arab
     * Emirates" yields the UAE list and "iran" the IRAN list, while anything else, including
     * "Islamic Republic of Iran", a null country or any exception, yields OTHERS.
     */
    public String getServerList() {

        try {
            String country = CountryLocator.getInstance().getCountry();
            if (country != null) {
                country = country.trim();

                if (country.equalsIgnoreCase("UAE") || country.equalsIgnoreCase("United Arab Emirates")) {
                    return getUAE();
                } else if (country.equalsIgnoreCase("Iran")) {
                    return getIRAN();
                } else {
                    return getOTHERS();
                }
            } else {
                return getOTHERS();
            }

        } catch (Exception e) {
            return getOTHERS();
        }
    }
}
