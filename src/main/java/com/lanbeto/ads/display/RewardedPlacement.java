/*
 * Holds a rewarded placement's settings as final fields; its constructor is package-private, so
 * code outside the package gets one from RewardedPlacementBuilder.build.
 */
package com.lanbeto.ads.display;

/**
 * A rewarded ad slot: its name and group, priority, loader and completion.
 */
public class RewardedPlacement {

    private final String placementName;
    private final String placementGroup;
    private final int priority;
    private final long maxLoadingTime;
    private final LoaderSettings loaderSettings;
    private final AdCompletion afterAdCompletion;

    RewardedPlacement(String placementName, String placementGroup, int priority, long maxLoadingTime,
                      LoaderSettings loaderSettings, AdCompletion afterAdCompletion) {
        this.placementName = placementName;
        // Never null when built by the builder unless the name was null too, since a missing group
        // falls back to the placement name.
        this.placementGroup = placementGroup;
        this.priority = priority;
        this.maxLoadingTime = maxLoadingTime;
        this.loaderSettings = loaderSettings;
        this.afterAdCompletion = afterAdCompletion;
    }
}
