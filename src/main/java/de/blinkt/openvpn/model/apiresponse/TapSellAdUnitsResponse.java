package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

/**
 * The ad-unit endpoint's answer: status "1" on success, with the units per format in data.
 */
public class TapSellAdUnitsResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

    /**
     * Compared as the string "1", not as a number; any other value means failure.
     */
    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
