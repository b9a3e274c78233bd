/*
 * Stand-in for the AppLovin SDK (its served version needs a library that is not served, and ad
 * services are not rebuilt; ads come from stubs/adstandin/StandInAd). Only the members this
 * project calls.
 */
package com.applovin.sdk;

import adstandin.StandInAd;

public class AppLovinAdService {

    AppLovinAdService() {
    }

    /** Answers with an ad for a zone, and with NO_FILL for a blank one. */
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        StandInAd.load(zoneId, () -> listener.adReceived(() -> zoneId),
                () -> listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL));
    }
}
