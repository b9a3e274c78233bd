package de.blinkt.openvpn.model.apiresponse;

import ads.AdConfig;

import xf.c_2;

/**
 * Top-level config with parameters, groups, update settings and an error detail.
 */
public class ServerListConfig {

    @c_2("parameters")
    private Parameters parameters;

    @c_2("parameterGroups")
    private ParameterGroups parameterGroups;

    @c_2("updateConfig")
    private UpdateConfig updateConfig;

    /**
     * The JSON key is "adConfig" while the field name differs.
     */
    @c_2("adConfig")
    private AdConfig tapsellEnabled;

    public ParameterGroups getParameterGroups() {
        return parameterGroups;
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Filled from the "detail" key and read directly, since it has no getter.
     */
    @c_2("detail")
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
