/*
 * Stand-in for the AppLovin SDK (its served version needs a library that is not served, and ad
 * services are not rebuilt; ads come from stubs/adstandin/StandInAd). Only the members this
 * project calls.
 */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public interface AppLovinInterstitialAdDialog {

    void setAdDisplayListener(AppLovinAdDisplayListener listener);

    void showAndRender(AppLovinAd ad);
}
