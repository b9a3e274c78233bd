/*
 * Wraps a Google Mobile Ads rewarded interstitial in the MitavioRewardedAd contract. reload()
 * requests an ad on the UI thread, and RewardedInterstitialLoadCallback stores the result.
 * showAd() presents it with a content callback and a reward listener. Those helpers write straight
 * into the package-visible fields rewardedAd, loadedTime, rewardEarned and loading. The loading
 * flag is created only in initialize, so initialize must run before reload.
 */
package com.lanbeto.ads;

import android.content.Context;

import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.ads.util.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.mitavio.ads.MitavioAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class GoogleRewardedInterstitialAd extends MitavioRewardedAd {

    RewardedInterstitialAd rewardedAd;
    long loadedTime = 0;
    boolean rewardEarned = false;
    MitavioAdListener adListener;
    AtomicBoolean loading;
    private Context context;


    public GoogleRewardedInterstitialAd(Context context, String tag, float ecpm) {
        super(context, tag, ecpm);
    }

    @Override
    protected void addListener(MitavioAdListener mitavioAdListener) {
        this.adListener = mitavioAdListener;
    }

    @Override
    protected void initialize(Context context, String tag) {
        this.context = context;
        this.loading = new AtomicBoolean(false);
    }

    @Override
    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    @Override
    public boolean isAdValid() {
        if (rewardedAd == null) return false;
        // Minutes are whole, because the division truncates. For example, 179999 ms gives 2, which
        // still passes a setting of 2, while 180000 ms gives 3 and fails it.
        long dif = System.currentTimeMillis() - loadedTime;
        // Loaded ad expires after the configured number of minutes
        return ((dif / (1000 * 60)) <= MitavioMediationAdapter.getInstance().getGoogleRewardedAdReload());
    }


    /** Loads the next ad, one load at a time. */
    @Override
    public void reload() {
        // getAndSet returns the old value, so a second call while a load is in flight does
        // nothing. The load callback clears the flag on success and on failure.
        if (loading.getAndSet(true)) return;
        Utils.runOnUi(() -> RewardedInterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(),
                new RewardedInterstitialLoadCallback(this)));
    }

    @Override
    protected void showAd() {
        // A local copy is used because the content callbacks null the field once the ad is shown
        // or dismissed.
        RewardedInterstitialAd ad = rewardedAd;
        if (ad == null) {
            callback(false);
            return;
        }
        // This is cleared before each show so that a reward from an earlier show is not reported
        // for this one.
        rewardEarned = false;
        ad.setFullScreenContentCallback(new RewardedInterstitialContentCallback(this));
        ad.show(activity, new RewardEarnedListener(this));
    }
}
