/*
 * Builds ISPDetails synchronously and passes them to the listener once, on the calling thread,
 * before detect returns.
 */
package com.mitavio.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.blinkt.openvpn.Helper;

import org.json.JSONObject;

/**
 * Finds the ISP details: ISP, organisation and country code from the last location lookup
 * (Helper.getLocationDetails, the IP-API response), the connection type from the system.
 */
public class NetworkDetector {

    private final Context context;

    public NetworkDetector(Context context) {
        this.context = context;
    }

    public void detect(OnISPDetected listener) {
        JSONObject location = new JSONObject();
        // Any failure, missing details or bad JSON, falls back to an empty object, so optString
        // below yields "" for each field instead of failing.
        try {
            String details = Helper.getLocationDetails();
            if (details != null) location = new JSONObject(details);
        } catch (Exception e) {
            location = new JSONObject();
        }
        listener.onDetected(new ISPDetails(location.optString("isp"), location.optString("org"),
                location.optString("countryCode"), connectionType()));
    }

    /**
     * Returns "NONE" when there is no context, no connectivity service or no active network;
     * otherwise the system's type name, such as WIFI or MOBILE.
     */
    private String connectionType() {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "NONE" : info.getTypeName();
    }
}
