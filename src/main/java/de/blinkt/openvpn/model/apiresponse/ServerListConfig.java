package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

import de.blinkt.openvpn.model.AppUpdateClass;
import de.blinkt.openvpn.network.TapsellConfig;

/**
 * Top-level config with parameters, groups, update settings and an error detail.
 */
public class ServerListConfig {

    @SerializedName("parameters")
    private Parameters parameters;

    @SerializedName("parameterGroups")
    private ParameterGroups parameterGroups;

    @SerializedName("updateConfig")
    private AppUpdateClass updateConfig;

    /**
     * The JSON key is "adConfig" while the field name differs.
     */
    @SerializedName("adConfig")
    private TapsellConfig tapsellEnabled;

    public ParameterGroups getParameterGroups() {
        return parameterGroups;
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Filled from the "detail" key and read directly, since it has no getter.
     */
    @SerializedName("detail")
    public String error;

    public TapsellConfig getTapsellConfig() {
        return null;
    }

    public AppUpdateClass getUpdateConfig() {
        return updateConfig;
    }

    public void setParameterGroups(ParameterGroups parameterGroups) {
        this.parameterGroups = parameterGroups;
    }

    public void setTapsellConfig(TapsellConfig tapsellConfig) {

    }
}
