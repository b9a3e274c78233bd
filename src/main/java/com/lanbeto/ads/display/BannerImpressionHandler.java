package com.lanbeto.ads.display;

import android.util.Log;

import com.mitavio.ads.AdCompletionHandler;
import com.lanbeto.ads.banner.BannerPlacementAttachment;
import com.lanbeto.ads.banner.MitavioBannerAd;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.ads.util.StopWatch;

/**
 * Completion callback handed to a banner's show call: on completion it tells the attachment's
 * BannerEvent an impression was logged, records the impression with ImpressionTracker on success,
 * and, when the placement's refresh rate is positive, starts a StopWatch whose nested handler
 * fires onBannerRefresh.
 */
class BannerImpressionHandler implements AdCompletionHandler
{

    final BannerAdManager manager;

    final BannerPlacementAttachment attachment;

    final MitavioBannerAd ad;

    BannerImpressionHandler(BannerAdManager manager,BannerPlacementAttachment attachment,MitavioBannerAd ad) {
        this.manager = manager;
        this.attachment = attachment;
        this.ad = ad;
    }

    @Override
    public void adCompleted(boolean isSuccess) {
        BannerEvent handler = attachment.getAdCompletionHandler();
        if (handler != null) {
            handler.onImpressionLogged(attachment.getBannerPlacement());
        }
        // on success record the impression
        if (isSuccess) {
            ImpressionTracker.getInstance().trackImpression(ad, attachment
                    .getBannerPlacement(), MitavioMediationAdapter.getInstance().getConfigVersion());

        }
        long refreshInterval = attachment.getBannerPlacement().getRefreshRateInMillis();

        Log.d("ruiv"," impression called for "+attachment.getViewGroup().getId());
        // The rate already includes any override from BannerPlacement; zero means no refresh
        // timer, otherwise the stop watch is stored on the attachment.
        if (refreshInterval > 0) {
            StopWatch stopWatch = new StopWatch(attachment
                    .getBannerPlacement().getRefreshRateInMillis(), new BannerRefreshHandler(handler));
            stopWatch.start();
            attachment.setStopWatch(stopWatch);
        }
    }

    /**
     * Fires the banner refresh event once the refresh stop watch elapses.
     */

    private class BannerRefreshHandler implements AdCompletionHandler {

        private BannerEvent adEvent;

        BannerRefreshHandler(BannerEvent adEvent) {
            this.adEvent = adEvent;
        }

        @Override
        public void adCompleted(boolean success) {
            if (adEvent != null) {
                // Does nothing when the attachment had no BannerEvent; otherwise the handler
                // passes itself along with the placement.
                adEvent.onBannerRefresh(attachment.getBannerPlacement(), this);
            }
        }
    }
}
