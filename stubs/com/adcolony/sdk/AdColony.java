/*
 * Stand-in for the AdColony SDK (not served; ad services are not rebuilt). This app never calls
 * AdColony.configure, and an unconfigured SDK fills no request: each is answered "not filled".
 * Only the members this project calls.
 */
package com.adcolony.sdk;

import adstandin.StandInAd;

public class AdColony {

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        if (listener != null) {
            StandInAd.post(() -> listener.onRequestNotFilled(new AdColonyZone(zoneId)));
        }
        return false;
    }
}
