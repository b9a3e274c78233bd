/*
 * Stand-in for Google Mobile Ads (play-services-ads with the legacy calls this code makes is not
 * served; ads come from stubs/adstandin/StandInAd). Only the members this project calls.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adstandin.StandInAd;

/**
 * The legacy (19.x) rewarded ad: one load, one show. The reward is earned when the user has
 * watched it to the end (closes it); then it reports closed.
 */
public class RewardedAd {

    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        StandInAd.load(adUnitId, () -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        }, () -> callback.onRewardedAdFailedToLoad(LoadAdError.ERROR_CODE_INVALID_REQUEST));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(0);
            return;
        }
        loaded = false;
        boolean up = StandInAd.showFullScreen(activity, "Rewarded ad", callback::onRewardedAdOpened, () -> {
            callback.onUserEarnedReward(new RewardItem() {
                public int getAmount() {
                    return 1;
                }

                public String getType() {
                    return "reward";
                }
            });
            callback.onRewardedAdClosed();
        });
        if (!up) callback.onRewardedAdFailedToShow(0);
    }
}
