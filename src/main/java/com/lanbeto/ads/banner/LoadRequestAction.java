/*
 * Loads the stored request into whatever AdView the GoogleBannerAd holds when doAction runs, not
 * when the action was built.
 */
package com.lanbeto.ads.banner;

import com.lanbeto.ads.util.Action;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class LoadRequestAction implements Action {
    final GoogleBannerAd ad;
    final AdRequest request;

    LoadRequestAction(GoogleBannerAd ad, AdRequest request) {
        this.ad = ad;
        this.request = request;
    }

    @Override
    public void doAction() {
         // Read once into a local, so the null check and the load use the same view.
         AdView tempView = ad.adView;
         AdRequest adRequest = request;
         if (tempView != null) {
             tempView.loadAd(adRequest);
         }
    }
}
