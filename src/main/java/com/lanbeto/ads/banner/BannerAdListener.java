/*
 * Receives the Google Mobile Ads callbacks for one AdView on behalf of a GoogleBannerAd, writing
 * that ad's shared isLoading and isAdLoaded flags and forwarding load results to the
 * MitavioAdListener. GoogleBannerAd.reload attaches one instance before each load. showAd then
 * swaps in a fresh instance that carries the container and completion handler, so impression
 * callbacks for the displayed view reach that handler.
 */
package com.lanbeto.ads.banner;

import android.util.Log;
import android.view.ViewGroup;

import com.mitavio.ads.AdCompletionHandler;
import com.mitavio.ads.MitavioAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.mitavio.ads.error.ADError;

public class BannerAdListener extends AdListener {

    private GoogleBannerAd ad;
    private AdView adView;
    private MitavioAdListener listener;
    private ViewGroup viewGroup;
    protected AdCompletionHandler adCompletionHandler;
    /**
     * Set when the ad view loads; 0 until then.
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
        if (viewGroup != null) {
            Log.d("ruivx", "banner impression for " + viewGroup.getId() + " " + ad.ecpm + " " + this.adView.hashCode());
        } else {
            Log.d("rui", "Impression logged without viewgroup " + ad.ecpm);
        }
        // Only setAdCompletionHandler sets the handler, and showAd calls it, so impressions on a
        // view that was loaded but not yet shown signal nothing.
        if (adCompletionHandler != null) {
            adCompletionHandler.adCompleted(true);
        }

    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        loadTime = System.currentTimeMillis();
        // Marks the owning ad ready and ends its in-flight load, which lets GoogleBannerAd.reload
        // start another load.
        ad.isAdLoaded.set(true);
        ad.isLoading.set(false);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Clearing isLoading without setting isAdLoaded lets a later reload try again; every error
        // code is reported to the listener as the same error value.
        ad.isLoading.set(false);
        if (listener != null) {
            listener.onError(ADError.NO_FIIL);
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
