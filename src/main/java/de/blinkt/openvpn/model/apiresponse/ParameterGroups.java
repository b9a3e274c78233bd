/*
 * Holds two ParameterGroup entries parsed by Gson from the keys "debug" and "kanda_mrugam"; unlike
 * most classes here it also has setters, so code can replace either group after parsing.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class ParameterGroups {

    @SerializedName("debug")
    private ParameterGroup debug;

    @SerializedName("kanda_mrugam")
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
