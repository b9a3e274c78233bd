/*
 * Maps the named entries of a parameters object onto Field and DynamicUrls holders, one per JSON
 * key, so callers reach each value through getDefaultValue().getValue(). The Field entries mostly
 * pair a getter with a setter; the country-wise server list has a getter only, so it can be set
 * only by parsing.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class Parameters {
    /**
     * Java field names differ from the JSON keys, so match server config by the key string in the
     * annotation, not by the field name.
     */
    @SerializedName("kanda_mrugam_kurippadi_v3")
    private Field response;

    @SerializedName("right_side_dangler")
    private Field rightSideDangler;

    @SerializedName("kanda_mrugam_vaal_v3")
    private Field serverTag;

    @SerializedName("sanction_force_update")
    private Field forceUpdate;

    @SerializedName("kg_ryn_server_list_by_country")
    private Field countryWiseResponse;

    @SerializedName("sanction_force_update_debug")
    private Field forceUpdateDebug;

    @SerializedName("debug_servers")
    private Field debugServers;

    @SerializedName("dynamic_urls_debug")
    private DynamicUrls dynamicUrls;

    @SerializedName("Remote_Config_Dynamic_Urls")
    private DynamicUrls productionUrls;

    public Field getDebugServers() {
        return debugServers;
    }

    public DynamicUrls getDynamicUrls() {
        return productionUrls;
    }


    public Field getForceUpdate() {
        return forceUpdate;
    }

    public Field getForceUpdateDebug() {
        return forceUpdateDebug;
    }

    /**
     * Returns the entry parsed from "kg_ryn_server_list_by_country"; both the getter name and the
     * field name differ from that key.
     */
    public Field getNewServerResponse() {
        return countryWiseResponse;
    }

    public Field getResponse() {
        return response;
    }

    public Field getRightSideDangler() {
        return rightSideDangler;
    }

    public Field getServerTag() {
        return serverTag;
    }

    public void setDebugServers(Field debugServers) {
        this.debugServers = debugServers;
    }

    public void setForceUpdate(Field forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setForceUpdateDebug(Field forceUpdateDebug) {
        this.forceUpdateDebug = forceUpdateDebug;
    }

    public void setResponse(Field response) {
        this.response = response;
    }

    public void setRightSideDangler(Field rightSideDangler) {
        this.rightSideDangler = rightSideDangler;
    }

    public void setServerTag(Field serverTag) {
        this.serverTag = serverTag;
    }
}
