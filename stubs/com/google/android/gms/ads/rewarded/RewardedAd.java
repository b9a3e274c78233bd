/*
 * Stand-in for Google Mobile Ads (play-services-ads with the legacy calls this code makes is not
 * served; ads come from stubs/adstandin/StandInAd). Only the members this project calls.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import adstandin.StandInAd;

/**
 * The legacy (19.x) rewarded ad: one load, one show. The reward is earned when the user has
 * watched it to the end (closes it); then it reports closed.
 */
public class RewardedAd {

    private static final RewardItem REWARD = new RewardItem() {
        public int getAmount() {
            return 1;
        }

        public String getType() {
            return "reward";
        }
    };

    private final String adUnitId;
    private boolean loaded;
    private FullScreenContentCallback fullScreenContentCallback;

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
            callback.onUserEarnedReward(REWARD);
            callback.onRewardedAdClosed();
        });
        if (!up) callback.onRewardedAdFailedToShow(0);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** The current API's show: the reward goes to the listener, the rest to the full-screen callback. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        // Unlike the SDK, no onAdImpression is reported here, and the reward comes only when the
        // ad is closed.
        boolean up = loaded && StandInAd.showFullScreen(activity, "Rewarded ad", () -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        }, () -> {
            listener.onUserEarnedReward(REWARD);
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        loaded = false;
        if (!up && callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad is not ready", "com.google.android.gms.ads"));
        }
    }
}
