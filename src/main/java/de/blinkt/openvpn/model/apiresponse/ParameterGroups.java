package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * Two named parameter groups, each null if its key is absent.
 */
public class ParameterGroups {

    @c_2("debug")
    private ParameterGroup debug;

    /**
     * The field name follows the JSON key as it stands.
     */
    @c_2("kanda_mrugam")
    private ParameterGroup kandaMrugam;

    public ParameterGroup getDebug() {
        return debug;
    }

    public ParameterGroup getKandaMrugam() {
        return kandaMrugam;
    }

    public void setDebug(ParameterGroup debug) {
        this.debug = debug;
    }

    public void setKandaMrugam(ParameterGroup kandaMrugam) {
        this.kandaMrugam = kandaMrugam;
    }
}
