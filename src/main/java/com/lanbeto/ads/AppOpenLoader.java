/*
 * Runs one portrait app-open ad load for a GoogleAppOpenInterstitialAd and writes the result into
 * that ad's package-visible fields. reload queues it on the UI thread.
 */
package com.lanbeto.ads;

import com.lanbeto.ads.util.Action;
import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mitavio.ads.MitavioAdListener;
import com.mitavio.ads.error.ADError;

class AppOpenLoader implements Action {
    final GoogleAppOpenInterstitialAd ad;

    AppOpenLoader(GoogleAppOpenInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void doAction() {

        AdRequest request = new AdRequest.Builder().build();
        // Uses the application from LanbeToConfiguration as the load context and the ad's own unit
        // ID.
        AppOpenAd.load(LanbeToConfiguration.getInstance().getApplication(), ad.adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final AppOpenAd loadedAd) {
                        LanbeToConfiguration.log("app_open Adload success " + ad.getEcpm());
                        // The load time is stamped before appOpenAd is set, so isAdValid measures
                        // the ad's age from this point.
                        ad.loadTime = System.currentTimeMillis();
                        ad.appOpenAd = loadedAd;
                        // The loading flag is cleared on both success and failure, which lets
                        // reload start the next load; the listener is read into a local once, so
                        // the null check and the call see the same value.
                        ad.loading.set(false);
                        MitavioAdListener listener = ad.listener;
                        if (listener != null) listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Every load failure, whatever its cause, reaches the listener as the same
                        // NO_FIIL error.
                        ad.loading.set(false);
                        MitavioAdListener listener = ad.listener;
                        if (listener != null) listener.onError(ADError.NO_FIIL);
                    }
                });

    }
}
