package com.lanbeto.ads.banner;

import android.util.Log;
import android.view.ViewGroup;

import com.lanbeto.ads.AdCompletionHandler;
import com.lanbeto.ads.MitavioAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Listener attached to one shown banner, reporting its impression to the completion handler set
 * for that showing.
 */
public class BannerAdListener extends AdListener {

    private GoogleBannerAd ad;
    private AdView adView;
    private MitavioAdListener listener;
    private ViewGroup viewGroup;
    protected AdCompletionHandler adCompletionHandler;
    /**
     * Nothing in this class assigns it, so it stays 0 unless set elsewhere; an age computed from
     * it is then measured from the epoch.
     */
    private Long loadTime = 0L;

    public Long getLoadTime() {
        return loadTime;
    }

    protected BannerAdListener(GoogleBannerAd ad, AdView adView, MitavioAdListener listener) {
        this.ad = ad;
        this.listener = listener;
        this.adView = adView;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // The view group is set only when the banner was shown into a container, so the log falls
        // back when it is null.
        if (viewGroup != null) {
            Log.d("ruivx", "banner impression for " + viewGroup.getResources().getResourceName(viewGroup.getId()) + " " + ad.ecpm + " " + this.adView.hashCode());
        } else {
            Log.d("rui", "Impression logged without viewgroup " + ad.ecpm);
        }
        // The handler is optional; an impression with no handler set is only logged.
        if (adCompletionHandler != null) {
            adCompletionHandler.adCompleted(true);
        }

    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    public void setAdCompletionHandler(AdCompletionHandler adCompletionHandler) {
        this.adCompletionHandler = adCompletionHandler;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
