/*
 * Stand-in for Google Mobile Ads (play-services-ads with the legacy calls this code makes is not
 * served; ads come from stubs/adstandin/StandInAd). Only the members this project calls.
 */
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import adstandin.StandInAd;

/** Shown once; the reward is earned when the user has watched it to the end (closes it). */
public abstract class RewardedInterstitialAd {

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        // Ignores context and request and asks no ad server, unlike the real SDK, which fetches
        // the ad over the network.
        StandInAd.load(adUnitId, () -> callback.onAdLoaded(new StandIn()),
                () -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST,
                        "Invalid ad unit", "com.google.android.gms.ads")));
    }

    private static final class StandIn extends RewardedInterstitialAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            boolean up = !shown && StandInAd.showFullScreen(activity, "Rewarded ad", () -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
            }, () -> {
                // Always a fixed reward of 1 "reward", handed over only on dismissal, while the
                // real SDK takes amount and type from the ad unit's reward settings.
                if (listener != null) listener.onUserEarnedReward(new RewardItem() {
                    public int getAmount() {
                        return 1;
                    }

                    public String getType() {
                        return "reward";
                    }
                });
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
            if (!up && callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad cannot be shown", "com.google.android.gms.ads"));
            }
            shown = true;
        }
    }
}
