/*
 * A single shared instance reports each banner impression to the library's logger and then, as an
 * ImpressionData, to the app's listener. The listener step is skipped when the library has no
 * configuration yet or the app set no listener; logging still happens in both cases.
 */
package com.lanbeto.ads.display;

import com.lanbeto.ads.analytics.ImpressionData;
import com.lanbeto.ads.analytics.LanbeToAnalyticsListener;
import com.lanbeto.ads.banner.MitavioBannerAd;
import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.lanbeto.lifecycle.LanbetoLogger;

/**
 * Reports each ad impression to the library's analytics and to the app's listener, if it set one.
 */
public class ImpressionTracker {

    private static final ImpressionTracker instance = new ImpressionTracker();

    public static ImpressionTracker getInstance() {
        return instance;
    }

    public void trackImpression(MitavioBannerAd ad, BannerPlacement placement, String configVersion) {
        LanbetoLogger.getInstance().logAdImpression(ad.getAdUnitId(), ad.getEcpm(),
                placement.getPlacementName(), configVersion);
        LanbeToConfiguration configuration = LanbeToConfiguration.getInstance();
        LanbeToAnalyticsListener listener = configuration == null ? null : configuration.getExternalAnalytics();
        if (listener != null) {
            listener.onEvent(new ImpressionData(placement.getPlacementName(), ad.getEcpm(),
                    ad.getAdUnitId(), configVersion));
        }
    }
}
