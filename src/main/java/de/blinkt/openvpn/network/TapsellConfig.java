/*
 * Gson wrapper that maps the "tapcell" JSON key to a TapSell object, which is null when the key is
 * absent.
 */
package de.blinkt.openvpn.network;

import com.google.gson.annotations.SerializedName;

public class TapsellConfig {

    @SerializedName("tapcell")
    private TapSell tapcell;
    public TapSell getTapcell(){
        return tapcell;
    }
}
