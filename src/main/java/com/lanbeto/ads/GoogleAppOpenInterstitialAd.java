/*
 * App-open ad backed by Google Mobile Ads that fits the MitavioAppOpenInterstitialAd contract.
 * AppOpenLoader fills its package-visible fields after a load, and AdFullScreenCallback clears
 * appOpenAd when the ad is shown, dismissed or fails to show. The expected order is reload, then
 * wait for the listener's onAdLoaded, then show.
 */
package com.lanbeto.ads;

import android.content.Context;

import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.ads.util.Utils;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mitavio.ads.MitavioAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class GoogleAppOpenInterstitialAd extends MitavioAppOpenInterstitialAd {

    /**
     * Created in initialize, and reload dereferences it, so initialize must run before reload;
     * only the loader callbacks reset it to false.
     */
    AtomicBoolean loading;
    MitavioAdListener listener;
    AppOpenAd appOpenAd;
    /**
     * Milliseconds since the epoch of the last successful load, or 0 before any load.
     */
    long loadTime = 0;


    public GoogleAppOpenInterstitialAd(Context context, String adUnitId, float eCpm) {
        super(context, adUnitId, eCpm);
    }

    @Override
    protected void addListener(MitavioAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initialize(Context context, String adUnitId) {
        this.loading = new AtomicBoolean(false);
    }

    @Override
    public boolean isAdLoaded() {
        return appOpenAd != null;
    }

    @Override
    public boolean isAdValid() {
        if (appOpenAd == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // age of the loaded ad in minutes compared with the configured reload interval
        return ((now - loadTime) / 60000) <= MitavioMediationAdapter.getInstance().getGoogleAppOpenAdReload();
    }

    /** Loads the next ad, one load at a time. */
    @Override
    public void reload() {
        if (loading.getAndSet(true)) return;
        Utils.runOnUi(new AppOpenLoader(this));
    }

    @Override
    protected void showAd() {
        // A local copy keeps the null check and show on the same instance, even if a callback
        // clears the field in between.
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            // With nothing loaded, the failure is reported right away instead of attempting a
            // show.
            callback(false);
            return;
        }
        ad.setFullScreenContentCallback(new AdFullScreenCallback(this));
        // Shows on the activity field inherited from the superclass.
        ad.show(activity);
    }

}
