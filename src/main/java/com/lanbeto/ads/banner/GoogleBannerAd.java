/*
 * Google Mobile Ads banner that keeps one preloaded AdView ready. reload builds a fresh view on
 * the UI thread, attaches a BannerAdListener and loads it, and the listener updates the shared
 * isLoading and isAdLoaded flags when the load ends. showAd hands the current view to the
 * container, clears the field and starts loading the next one, so showAd never hands out the same
 * AdView twice. isAdValid compares the listener's load time with the adapter's reload limit in
 * minutes. initialize creates the atomic flags, so it must have run before reload or isAdLoaded.
 */
package com.lanbeto.ads.banner;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.mitavio.ads.AdCompletionHandler;
import com.mitavio.ads.mediation.MitavioAdUnit;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.ads.util.Action;
import com.lanbeto.ads.util.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

public class GoogleBannerAd extends MitavioBannerAd {


    private AdSize adSize;
    protected volatile AdView adView;
    protected AtomicBoolean isLoading;
    protected AtomicBoolean isAdLoaded;
    /**
     * Set by initialize rather than the constructor; createAdView builds every AdView with it.
     */
    private Context context;


    private AdView createAdView() {
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adunitId);
        return adView;
    }

    public GoogleBannerAd(Context context, MitavioAdUnit mitavioAdUnit, AdSize adSize) {
        super(context, mitavioAdUnit.getAdUnit(), mitavioAdUnit.getEcpm());
        this.adSize = adSize;
        // The size name from the ad unit is what isSizeMatching compares, kept apart from the
        // AdSize object used to build views.
        this.setSizeString(mitavioAdUnit.getSize());

    }

    private void displayAdView(AdView adView, final ViewGroup viewGroup) {
        final AdView finalAdView = adView;
        // The container is changed on the UI thread and emptied first so it holds only this ad,
        // which also makes the AdView child 0 for a BannerView.
        Utils.runOnUi(new Action() {
            @Override
            public void doAction() {
                Log.d("rui", "banner shown " + viewGroup.getId() + " " + ecpm + " " + finalAdView.hashCode());
                viewGroup.removeAllViews();
                viewGroup.addView(finalAdView);
            }
        });


    }

    @Override
    protected void initialize(Context context, String unitId) {
        this.context = context;
        this.isLoading = new AtomicBoolean(false);
        this.isAdLoaded = new AtomicBoolean(false);
    }

    /**
     * Loads a new ad view on the UI thread; its BannerAdListener marks it loaded. One load at a
     * time.
     */
    @Override
    public void reload() {
        // getAndSet checks and claims in one step, so a call while a load is pending returns at
        // once; only the listener's loaded and failed callbacks clear the flag.
        if (isLoading.getAndSet(true)) return;
        Utils.runOnUi(new Action() {
            @Override
            public void doAction() {
                AdView view = createAdView();
                view.setAdListener(new BannerAdListener(GoogleBannerAd.this, view, adListener));
                // The flag is cleared before the new view is published, so isAdLoaded() cannot
                // pair the new view with the previous ready state.
                isAdLoaded.set(false);
                adView = view;
                // LoadRequestAction reads the adView field when it runs, which is why the field is
                // assigned first.
                new LoadRequestAction(GoogleBannerAd.this, new AdRequest.Builder().build()).doAction();
            }
        });
    }

    @Override
    public boolean isAdLoaded() {
        // The view, the listener's flag and the SDK's own loading state must all agree; a view
        // still loading reads as not loaded.
        return adView != null && (this.isAdLoaded.get() && !adView.isLoading());
    }

    @Override
    public boolean isAdValid() {
        if (adView == null) {
            return false;
        }

        if (adView.getAdListener() instanceof BannerAdListener) {
            BannerAdListener bannerAdListener = (BannerAdListener) adView.getAdListener();
            // Integer division rounds down: 2 minutes 59 seconds counts as 2, so with a limit of 2
            // the ad stays valid until a full 3 minutes have passed.
            long diffInMins = (System.currentTimeMillis() - bannerAdListener.getLoadTime()) / 60000;
            int googleBannerAdReloadTime = MitavioMediationAdapter.getInstance().getGoogleBannerAdReloadTime();
            Log.d("rui", "Time elapsed since ad loaded " + diffInMins);
            return diffInMins <= googleBannerAdReloadTime;
        } else {
            return false;
        }
    }

    @Override
    public synchronized boolean showAd(ViewGroup viewGroup, AdCompletionHandler adCompletionHandler) {
        boolean isAdLoaded = false;
        if (this.adView != null) {
            AdView adView = this.adView;
            // A fresh listener carries the container and handler so that impressions of the shown
            // view reach adCompletionHandler.
            BannerAdListener bannerAdListener = new BannerAdListener(this, this.adView, this.adListener);
            bannerAdListener.setAdCompletionHandler(adCompletionHandler);
            bannerAdListener.setViewGroup(viewGroup);
            adView.setAdListener(bannerAdListener);
            // Clearing the field before reload keeps the shown view from being returned again or
            // counted by isAdLoaded; synchronized stops two concurrent callers from taking the
            // same view.
            this.adView = null;
            isAdLoaded = true;
            this.displayAdView(adView, viewGroup);
            // The view now belongs to the container; the next ad is loaded for the next showing.
            reload();
        }
        // False when no view is held, such as before the first load or while the replacement is
        // still being created on the UI thread.
        return isAdLoaded;
    }
}
