/*
 * Builds AppOpenInterstitialPlacement objects from the InterstitialPlacementBuilder setters,
 * overriding each one only to narrow the return type so chained calls keep the app-open builder
 * type and end in its own build(). Each override forwards to the parent setter and returns this;
 * build() then copies the fields the parent has gathered into a new AppOpenInterstitialPlacement.
 */
package com.lanbeto.ads.display;

import android.app.Activity;

public class AppOpenInterstitialPlacementBuilder extends InterstitialPlacementBuilder{
    @Override
    public AppOpenInterstitialPlacementBuilder frequencyCapInSeconds(long frequencyCapInSeconds) {
        super.frequencyCapInSeconds(frequencyCapInSeconds);
        return this;
    }

    @Override
    public AppOpenInterstitialPlacementBuilder loaderTimeOutInSeconds(long loaderTimeOutInSeconds) {
        super.loaderTimeOutInSeconds(loaderTimeOutInSeconds);
        return this;
    }

    @Override
    public AppOpenInterstitialPlacementBuilder placementGroup(String placementGroup) {
        super.placementGroup(placementGroup);
        return this;
    }

    @Override
    public AppOpenInterstitialPlacementBuilder showLoaderTillAdIsReady(boolean showLoaderTillAdIsReady) {
        super.showLoaderTillAdIsReady(showLoaderTillAdIsReady);
        return this;
    }

    @Override
    public AppOpenInterstitialPlacement build() {
       // The parent build() still runs, but its return value is ignored; only the placement
       // assembled below is returned.
       super.build();
       AppOpenInterstitialPlacement appOpenInterstitialPlacement=new AppOpenInterstitialPlacement();
       // Each builder field is copied by hand here, so a new option added to the parent builder
       // has no effect on the app-open placement until a matching setter call is added to this
       // list.
       appOpenInterstitialPlacement.setPlacementName(super.placementName);
       appOpenInterstitialPlacement.setFrequency(frequency);
       appOpenInterstitialPlacement.setShowLoader(showLoader);
       appOpenInterstitialPlacement.setMaxLoadingTime(maxLoadingTime);
       appOpenInterstitialPlacement.setAfterAdCompletion(onAdCompletion);
       appOpenInterstitialPlacement.setConstraintToActivities(constraintToActivities);
       appOpenInterstitialPlacement.setPriority(priority);
       appOpenInterstitialPlacement.setLoaderSettings(loaderSettings);
       appOpenInterstitialPlacement.setPlacementGroup(placementGroup);
       return appOpenInterstitialPlacement;
    }

    @Override
    public AppOpenInterstitialPlacementBuilder constraintToActivities(Class<Activity>... activities) {
        super.constraintToActivities(activities);
        return this;
    }

    @Override
    public AppOpenInterstitialPlacementBuilder loaderUISetting(LoaderSettings loaderUI) {
        super.loaderUISetting(loaderUI);
        return this;
    }

    @Override
    public AppOpenInterstitialPlacementBuilder name(String placementName) {
        super.name(placementName);
        return this;
    }

    @Override
    public AppOpenInterstitialPlacementBuilder onAdCompletion(AdCompletion onAdCompletion) {
        super.onAdCompletion(onAdCompletion);
        return this;
    }

    @Override
    public AppOpenInterstitialPlacementBuilder priority(Integer priority) {
        super.priority(priority);
        return this;
    }
}
