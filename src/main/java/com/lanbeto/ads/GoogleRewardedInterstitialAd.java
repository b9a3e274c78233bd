package com.lanbeto.ads;

import android.content.Context;

import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;
import com.mitavio.ads.MitavioAdListener;

public class GoogleRewardedInterstitialAd extends MitavioRewardedAd {

    RewardedInterstitialAd rewardedAd;
    /**
     * Set when the load callback stores an ad; zero until then, and isAdValid reads it only once
     * rewardedAd is non-null.
     */
    long loadedTime = 0;
    boolean rewardEarned = false;
    MitavioAdListener adListener;
    /**
     * Created in initialize, so it is null until then; the load callback clears it when an ad
     * arrives.
     */
    AtomicBoolean loading;


    public GoogleRewardedInterstitialAd(Context context, String tag, float ecpm) {
        super(context, tag, ecpm);
    }

    @Override
    protected void addListener(MitavioAdListener mitavioAdListener) {
        this.adListener = mitavioAdListener;
    }

    @Override
    protected void initialize(Context context, String tag) {
        this.loading = new AtomicBoolean(false);
    }

    @Override
    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    @Override
    public boolean isAdValid() {
        if (rewardedAd == null) return false;
        // Elapsed time is cut to whole minutes before the check, so a limit of 60 keeps an ad
        // valid up to 60 minutes 59 seconds.
        long dif = System.currentTimeMillis() - loadedTime;
        // Loaded ad expires after the configured number of minutes
        return ((dif / (1000 * 60)) <= MitavioMediationAdapter.getInstance().getGoogleRewardedAdReload());
    }


    @Override
    protected void showAd() {
        throw new AbstractMethodError();
    }
}
