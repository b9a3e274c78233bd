/*
 * Stand-in for the AppLovin SDK (its served version needs a library that is not served, and ad
 * services are not rebuilt; ads come from stubs/adstandin/StandInAd). Only the members this
 * project calls.
 */
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

import adstandin.StandInAd;

public class AppLovinInterstitialAd {

    /** A dialog that shows an ad over the activity it was created with. */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            private AppLovinAdDisplayListener listener;

            @Override
            public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
                this.listener = listener;
            }

            @Override
            public void showAndRender(AppLovinAd ad) {
                if (ad == null || !(context instanceof Activity)) return;
                StandInAd.showFullScreen((Activity) context, "Ad", () -> {
                    if (listener != null) listener.adDisplayed(ad);
                }, () -> {
                    if (listener != null) listener.adHidden(ad);
                });
            }
        };
    }
}
