/*
 * Receives the result of RewardedInterstitialAd.load started by reload(). On success it records
 * the ad and its load time for isAdValid, releases the loading flag and notifies the listener. On
 * failure it releases the flag and reports ADError.NO_FIIL. Both paths clear loading, which
 * reload() needs so that it can start another request.
 */
package com.lanbeto.ads;

import androidx.annotation.NonNull;

import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.mitavio.ads.MitavioAdListener;
import com.mitavio.ads.error.ADError;

class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    private final GoogleRewardedInterstitialAd owner;

    RewardedInterstitialLoadCallback(GoogleRewardedInterstitialAd owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
        LanbeToConfiguration.log("Google Rewarded Interstitial Ad loaded");
        LanbeToConfiguration.log("retry loading success " + owner.getEcpm());
        // The timestamp set here is what isAdValid measures age from, so each newly loaded ad
        // starts a fresh expiry window.
        owner.loadedTime = System.currentTimeMillis();
        owner.rewardedAd = rewardedInterstitialAd;
        owner.loading.set(false);
        // The listener is read into a local once, so the null check and the call use the same
        // reference.
        MitavioAdListener mitavioAdListener = owner.adListener;
        if (mitavioAdListener != null) mitavioAdListener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // This flag is released first on failure as well, so a failed request does not block every
        // later reload().
        owner.loading.set(false);
        MitavioAdListener mitavioAdListener = owner.adListener;
        if (mitavioAdListener != null) mitavioAdListener.onError(ADError.NO_FIIL);
    }
}
