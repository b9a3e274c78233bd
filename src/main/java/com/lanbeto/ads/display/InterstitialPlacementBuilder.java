/*
 * Collects the settings of one interstitial slot in fields a subclass can reach, and on build
 * copies them into a fresh InterstitialPlacement. Each build therefore gives a separate object,
 * and later builder calls leave placements already built unchanged. Unset values keep Java
 * defaults: zero for the cap and timeout, false for the loader, and null for the rest.
 */
package com.lanbeto.ads.display;

import android.app.Activity;

public class InterstitialPlacementBuilder {

    protected String placementName;
    protected String placementGroup;
    protected long frequency;
    protected boolean showLoader;
    protected long maxLoadingTime;
    protected AdCompletion onAdCompletion;
    protected Class<Activity>[] constraintToActivities;
    protected Integer priority;
    protected LoaderSettings loaderSettings;

    public InterstitialPlacementBuilder name(String placementName) {
        this.placementName = placementName;
        return this;
    }

    public InterstitialPlacementBuilder placementGroup(String placementGroup) {
        this.placementGroup = placementGroup;
        return this;
    }

    /**
     * Stored as given, with no unit change, into the placement's frequency.
     */
    public InterstitialPlacementBuilder frequencyCapInSeconds(long frequencyCapInSeconds) {
        this.frequency = frequencyCapInSeconds;
        return this;
    }

    public InterstitialPlacementBuilder showLoaderTillAdIsReady(boolean showLoaderTillAdIsReady) {
        this.showLoader = showLoaderTillAdIsReady;
        return this;
    }

    /**
     * Stored as given, with no unit change, into the placement's maxLoadingTime.
     */
    public InterstitialPlacementBuilder loaderTimeOutInSeconds(long loaderTimeOutInSeconds) {
        this.maxLoadingTime = loaderTimeOutInSeconds;
        return this;
    }

    public InterstitialPlacementBuilder onAdCompletion(AdCompletion onAdCompletion) {
        this.onAdCompletion = onAdCompletion;
        return this;
    }

    /**
     * The varargs array is kept as passed, so an array the caller hands in stays shared; a call
     * with no classes stores an empty array, not null.
     */
    public InterstitialPlacementBuilder constraintToActivities(Class<Activity>... activities) {
        this.constraintToActivities = activities;
        return this;
    }

    public InterstitialPlacementBuilder priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public InterstitialPlacementBuilder loaderUISetting(LoaderSettings loaderUI) {
        this.loaderSettings = loaderUI;
        return this;
    }

    public InterstitialPlacement build() {
        InterstitialPlacement placement = new InterstitialPlacement();
        placement.setPlacementName(placementName);
        // A slot without a group forms its own group under its name; e.g. name "home" with no
        // group gives group "home", and when both are null the group is null.
        placement.setPlacementGroup(placementGroup == null ? placementName : placementGroup);
        placement.setFrequency(frequency);
        placement.setShowLoader(showLoader);
        placement.setMaxLoadingTime(maxLoadingTime);
        placement.setAfterAdCompletion(onAdCompletion);
        placement.setConstraintToActivities(constraintToActivities);
        placement.setPriority(priority);
        placement.setLoaderSettings(loaderSettings);
        return placement;
    }
}
