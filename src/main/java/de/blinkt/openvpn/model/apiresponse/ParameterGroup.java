package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

/**
 * One named group of the config, holding its parameters.
 */
public class ParameterGroup {

    @SerializedName("parameters")
    private Parameters parameters;

    /**
     * Null when the group's JSON has no "parameters" object.
     */
    public Parameters getParameters() {
        return parameters;
    }
}
