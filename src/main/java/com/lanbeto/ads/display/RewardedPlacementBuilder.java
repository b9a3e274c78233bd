/*
 * Gathers a rewarded placement's settings through chained setters that each return the builder and
 * can be called in any order, then resolves them into a RewardedPlacement in build.
 */
package com.lanbeto.ads.display;

public class RewardedPlacementBuilder {

    private String placementName;
    private String placementGroup;
    private int priority;
    private long maxLoadingTime;
    private LoaderSettings loaderSettings;
    private AdCompletion onAdCompletion;

    public RewardedPlacementBuilder name(String placementName) {
        this.placementName = placementName;
        return this;
    }

    public RewardedPlacementBuilder placementGroup(String placementGroup) {
        this.placementGroup = placementGroup;
        return this;
    }

    public RewardedPlacementBuilder priority(int priority) {
        this.priority = priority;
        return this;
    }

    public RewardedPlacementBuilder loaderTimeOutInSeconds(long loaderTimeOutInSeconds) {
        // Stored as given, in seconds, in the field the placement calls maxLoadingTime; nothing
        // converts it here, and left unset it stays 0.
        this.maxLoadingTime = loaderTimeOutInSeconds;
        return this;
    }

    public RewardedPlacementBuilder loaderUISetting(LoaderSettings loaderSettings) {
        this.loaderSettings = loaderSettings;
        return this;
    }

    public RewardedPlacementBuilder onAdCompletion(AdCompletion onAdCompletion) {
        this.onAdCompletion = onAdCompletion;
        return this;
    }

    public RewardedPlacement build() {
        // A null group is replaced by the name, so name "bonus" with no placementGroup call gives
        // group "bonus"; priority stays 0 unless set.
        return new RewardedPlacement(placementName, placementGroup == null ? placementName : placementGroup,
                priority, maxLoadingTime, loaderSettings, onAdCompletion);
    }
}
