/*
 * Stand-in for the AppLovin SDK (its served version needs a library that is not served, and ad
 * services are not rebuilt; ads come from stubs/adstandin/StandInAd). Only the members this
 * project calls.
 */
package com.applovin.sdk;

import android.content.Context;

import adstandin.StandInAd;

public class AppLovinSdk {

    private static AppLovinSdk instance;
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        StandInAd.track(context);
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
