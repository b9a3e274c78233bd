package de.blinkt.openvpn.model.apiresponse;

import java.util.ArrayList;

import xf.c_2;

/**
 * Holds two separate URL lists. Either one is null when its key is absent.
 */
public class DynamicUrlResponse {

    @c_2("dynamic_url_list")
    private ArrayList<String> urlList;

    @c_2("static_urls")
    private ArrayList<String> staticUrlList;

    public ArrayList<String> getStaticUrlList() {
        return staticUrlList;
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }
}
