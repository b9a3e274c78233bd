package com.lanbeto.ads.display;

import android.app.Activity;

/**
 * A native ad slot on one activity, with its refresh rate and listener.
 */
public class NativePlacement {

    private final String placementName;
    private final Activity activity;
    private final int refreshRateInSeconds;
    private final NativeAdListener adListener;

    /**
     * Package-private, so placements come from NativePlacementBuilder. Values are taken unchecked,
     * so any of them may be null or 0.
     */
    NativePlacement(String placementName, Activity activity, int refreshRateInSeconds, NativeAdListener adListener) {
        this.placementName = placementName;
        this.activity = activity;
        this.refreshRateInSeconds = refreshRateInSeconds;
        this.adListener = adListener;
    }
}
