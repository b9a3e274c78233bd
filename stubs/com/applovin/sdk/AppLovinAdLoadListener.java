/*
 * Stand-in for the AppLovin SDK (its served version needs a library that is not served, and ad
 * services are not rebuilt; ads come from stubs/adstandin/StandInAd). Only the members this
 * project calls.
 */
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
