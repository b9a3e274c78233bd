/*
 * Receives ad impression callbacks from the ads SDK and, for each one, passes its placement name,
 * eCPM, ad unit and config version to Events.logAdImpression on a separate thread after writing
 * them to the log.
 */
package com.mitavio.analytics;

import android.util.Log;

import com.lanbeto.ads.analytics.LanbeToAnalyticsListener;
import com.lanbeto.ads.analytics.ImpressionData;

public class AdImpressions implements LanbeToAnalyticsListener {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and always returns
     * this same listener.
     */
    private static AdImpressions instance = new AdImpressions();

    public static AdImpressions getInstance() {
        return instance;
    }

    @Override
    public void onEvent(ImpressionData impressionData) {
        // Starting a new thread per impression keeps logging off the calling thread, but the order
        // in which impressions are logged is not guaranteed.
        new Thread(() -> {
            Log.i("AdImpression", impressionData.getPlacementName() + " - " + impressionData.getEcpm() + " - " + impressionData.getAdUnit() + " - " + impressionData.getAdConfigVersion());
            Events.logAdImpression(impressionData.getPlacementName(),
                    impressionData.getEcpm(),
                    impressionData.getAdUnit(),
                    impressionData.getAdConfigVersion()
            );
        }).start();
    }
}
