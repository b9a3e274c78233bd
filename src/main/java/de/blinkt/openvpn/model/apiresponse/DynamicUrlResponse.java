/*
 * Gson target for two string lists, one from "dynamic_url_list" and one from "static_urls"; either
 * is null when its key is missing from the JSON.
 */
package de.blinkt.openvpn.model.apiresponse;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DynamicUrlResponse {

    @SerializedName("dynamic_url_list")
    private ArrayList<String> urlList;

    @SerializedName("static_urls")
    private ArrayList<String> staticUrlList;

    public ArrayList<String> getStaticUrlList() {
        return staticUrlList;
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }
}
