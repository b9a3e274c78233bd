/*
 * Stand-in for Google Mobile Ads (play-services-ads with the legacy calls this code makes is not
 * served; ads come from stubs/adstandin/StandInAd). Only the members this project calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.StandInAd;

/**
 * A banner: loadAd fills it with the stand-in creative and reports onAdLoaded; once it is on
 * screen (attached to a window) it reports one impression per load.
 */
public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean impressionDue;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        StandInAd.load(adUnitId, () -> {
            loading = false;
            removeAllViews();
            // With no size set the creative is 0 by 0 here; the SDK throws instead.
            int width = adSize == null ? 0 : adSize.getWidth();
            int height = adSize == null ? 0 : adSize.getHeight();
            addView(StandInAd.bannerCreative(getContext(), width, height));
            impressionDue = true;
            if (adListener != null) adListener.onAdLoaded();
            if (isAttachedToWindow()) reportImpression();
        }, () -> {
            loading = false;
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.ERROR_CODE_INVALID_REQUEST);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this::reportImpression);
    }

    private void reportImpression() {
        if (impressionDue && isAttachedToWindow()) {
            impressionDue = false;
            if (adListener != null) adListener.onAdImpression();
        }
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
