package com.lanbeto.ads.display;

import com.mitavio.ads.AdCompletionHandler;

/**
 * What the app hears about one banner placement: shown, impression, and time to refresh.
 */
public interface BannerEvent {

    void onAdReady(BannerPlacement bannerPlacement);

    void onImpressionLogged(BannerPlacement bannerPlacement);

    /**
     * The refresh's outcome is given back through refreshHandler.adCompleted(success).
     */
    void onBannerRefresh(BannerPlacement bannerPlacement, AdCompletionHandler refreshHandler);
}
