/*
 * Top-level Gson target for the server configuration: parameters, parameter groups, update
 * settings and an ad config, plus an error string from the key "detail". Server data is reached
 * through getParameters().
 */
package de.blinkt.openvpn.model.apiresponse;

import ads.AdConfig;

import com.google.gson.annotations.SerializedName;

public class ServerListConfig {

    @SerializedName("parameters")
    private Parameters parameters;

    @SerializedName("parameterGroups")
    private ParameterGroups parameterGroups;

    @SerializedName("updateConfig")
    private UpdateConfig updateConfig;

    @SerializedName("adConfig")
    private AdConfig tapsellEnabled;

    public ParameterGroups getParameterGroups() {
        return parameterGroups;
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Public, and set only when the response carries "detail", so a non-null value marks a reply
     * that holds an error text.
     */
    @SerializedName("detail")
    public String error;

    public AdConfig getTapsellConfig() {
        return null;
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public void setParameterGroups(ParameterGroups parameterGroups) {
        this.parameterGroups = parameterGroups;
    }

    public void setTapsellConfig(AdConfig tapsellConfig) {

    }
}
