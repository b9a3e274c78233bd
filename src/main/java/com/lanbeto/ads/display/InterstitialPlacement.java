/*
 * Holds a slot's settings as InterstitialPlacementBuilder.build sets them, each through its own
 * setter; nothing here checks or converts a value.
 */
package com.lanbeto.ads.display;

import android.app.Activity;

/**
 * A full-screen ad slot: its name and group, frequency cap, loader, completion and the activities
 * it may show on.
 */
public class InterstitialPlacement {

    private String placementName;
    /**
     * Equals the placement name when the builder got no group.
     */
    private String placementGroup;
    /**
     * The builder's frequency cap, in seconds as its method name gives it; zero when never set.
     */
    private long frequency;
    private boolean showLoader;
    /**
     * The builder's loader timeout, in seconds as handed to loaderTimeOutInSeconds.
     */
    private long maxLoadingTime;
    private AdCompletion afterAdCompletion;
    /**
     * Null when the builder's constraintToActivities was never called.
     */
    private Class<Activity>[] constraintToActivities;
    /**
     * Boxed, so it stays null when no priority was given.
     */
    private Integer priority;
    private LoaderSettings loaderSettings;

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public void setPlacementGroup(String placementGroup) {
        this.placementGroup = placementGroup;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public void setMaxLoadingTime(long maxLoadingTime) {
        this.maxLoadingTime = maxLoadingTime;
    }

    public void setAfterAdCompletion(AdCompletion afterAdCompletion) {
        this.afterAdCompletion = afterAdCompletion;
    }

    public void setConstraintToActivities(Class<Activity>[] constraintToActivities) {
        this.constraintToActivities = constraintToActivities;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setLoaderSettings(LoaderSettings loaderSettings) {
        this.loaderSettings = loaderSettings;
    }
}
