/*
 * Stand-in for the AppLovin SDK (its served version needs a library that is not served, and ad
 * services are not rebuilt; ads come from stubs/adstandin/StandInAd). Only the members this
 * project calls.
 */
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
