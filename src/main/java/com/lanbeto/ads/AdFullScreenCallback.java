/*
 * Full-screen callback for a GoogleAppOpenInterstitialAd: it reports the show result to the ad's
 * listener and clears the ad's loaded AppOpenAd, so a new load is needed before the next show.
 */
package com.lanbeto.ads;

import androidx.annotation.NonNull;

import com.lanbeto.lifecycle.LanbetoLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdFullScreenCallback extends FullScreenContentCallback {
    final GoogleAppOpenInterstitialAd ad;

    AdFullScreenCallback(GoogleAppOpenInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (ad.listener != null) {
            ad.listener.onAdCompleted(true);
        }
        // Clearing this makes isAdLoaded and isAdValid return false.
        ad.appOpenAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (ad.listener != null) {
            ad.listener.onAdCompleted(false);
        }
        ad.appOpenAd = null;
        LanbetoLogger.getInstance().logException("AdFailedToShowFullScreenContent " + adError.getMessage());
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // The reference is dropped as soon as the ad is on screen, so the same AppOpenAd cannot be
        // shown twice.
        ad.appOpenAd = null;
    }
}
