/*
 * Fills one BannerPlacement as its setters are called, and build returns that same object.
 * Building twice hands out one shared instance, and setters called after build change the
 * placement already returned.
 */
package com.lanbeto.ads.display;

import android.app.Activity;

public class BannerPlacementBuilder {

    /** Size names as the ad config writes them (see BannerSizeFactory). */
    public static final String MEDIUM_RECTANGLE = "MEDIUM_RECTANGLE";

    private final BannerPlacement placement = new BannerPlacement();

    public BannerPlacementBuilder name(String placementName) {
        placement.setPlacementName(placementName);
        return this;
    }

    public BannerPlacementBuilder activity(Activity activity) {
        placement.setActivity(activity);
        return this;
    }

    public BannerPlacementBuilder size(String size) {
        placement.setSize(size);
        return this;
    }

    /**
     * Stored as seconds; BannerMonitor reads it back as getRefreshRateInMillis, where zero or less
     * keeps a running banner running.
     */
    public BannerPlacementBuilder refreshRateInSeconds(int refreshRateInSeconds) {
        placement.setRefreshRateInSeconds(refreshRateInSeconds);
        return this;
    }

    public BannerPlacement build() {
        return placement;
    }
}
