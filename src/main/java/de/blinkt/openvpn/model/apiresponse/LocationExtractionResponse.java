/*
 * Gson target carrying a single public message string from the JSON key "message".
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class LocationExtractionResponse {

    @SerializedName("message")
    public String message;
}
