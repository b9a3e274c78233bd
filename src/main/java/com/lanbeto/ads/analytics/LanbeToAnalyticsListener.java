package com.lanbeto.ads.analytics;

/**
 * The app's listener for the library's analytics events.
 */
public interface LanbeToAnalyticsListener {

    /**
     * Called on the thread that reported the impression.
     */
    void onEvent(ImpressionData impressionData);
}
