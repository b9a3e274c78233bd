/*
 * Stand-in for Google Mobile Ads (play-services-ads with the legacy calls this code makes is not
 * served; ads come from stubs/adstandin/StandInAd). Only the members this project calls.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

import adstandin.StandInAd;

/** The legacy interstitial: loaded once per loadAd, shown once per load. */
public final class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        StandInAd.load(adUnitId, () -> {
            loading = false;
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
        }, () -> {
            loading = false;
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.ERROR_CODE_INVALID_REQUEST);
        });
    }

    public void show() {
        if (!loaded || !(context instanceof Activity)) return;
        loaded = false;
        StandInAd.showFullScreen((Activity) context, "Ad", () -> {
            if (adListener != null) adListener.onAdOpened();
        }, () -> {
            if (adListener != null) adListener.onAdClosed();
        });
    }
}
