/*
 * Reacts to full-screen events for a shown rewarded interstitial. It clears the owner's rewardedAd
 * so that the ad is not shown twice, and it reports completion to the owner's listener. Success on
 * dismissal depends on whether a reward was earned, and a show failure always reports false.
 */
package com.lanbeto.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class RewardedInterstitialContentCallback extends FullScreenContentCallback {
    private final GoogleRewardedInterstitialAd owner;

    RewardedInterstitialContentCallback(GoogleRewardedInterstitialAd owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Completion is tied to the reward flag, so closing the ad before the reward fires reports
        // false.
        owner.rewardedAd = null;
        if (owner.adListener != null)
            owner.adListener.onAdCompleted(owner.rewardEarned);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (owner.adListener != null)
            owner.adListener.onAdCompleted(false);
        owner.rewardedAd = null;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // The ad is dropped as soon as it appears, so isAdLoaded is false during display and a new
        // ad must be loaded.
        owner.rewardedAd = null;
    }
}
