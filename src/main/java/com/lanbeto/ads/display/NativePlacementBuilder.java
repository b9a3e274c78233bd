/*
 * Collects a native placement's name, activity, refresh rate and listener through chained setters,
 * each returning this builder, and turns them into a NativePlacement in build.
 */
package com.lanbeto.ads.display;

import android.app.Activity;

public class NativePlacementBuilder {

    private String placementName;
    private Activity activity;
    private int refreshRateInSeconds;
    private NativeAdListener adListener;

    public NativePlacementBuilder name(String placementName) {
        this.placementName = placementName;
        return this;
    }

    public NativePlacementBuilder toBeShownOnActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public NativePlacementBuilder refreshRateInSeconds(int refreshRateInSeconds) {
        this.refreshRateInSeconds = refreshRateInSeconds;
        return this;
    }

    public NativePlacementBuilder adListener(NativeAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    /**
     * Nothing is checked: unset fields reach the placement as null, or 0 for the refresh rate, and
     * each call makes a new placement from the values held at that moment.
     */
    public NativePlacement build() {
        return new NativePlacement(placementName, activity, refreshRateInSeconds, adListener);
    }
}
