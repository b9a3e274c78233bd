/*
 * Stand-in for Google Mobile Ads (play-services-ads with the legacy calls this code makes is not
 * served; ads come from stubs/adstandin/StandInAd). Only the members this project calls.
 */
package com.google.android.gms.ads.rewarded;

/** The legacy (19.x) show callback of RewardedAd. */
public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
