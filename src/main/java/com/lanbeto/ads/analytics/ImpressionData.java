/*
 * Value built by ImpressionTracker from a banner's ad unit and eCPM, the placement's name and the
 * config version, then handed to the app's analytics listener; every field is final and set only
 * in the constructor.
 */
package com.lanbeto.ads.analytics;

/**
 * One ad impression as the library reports it to the app.
 */
public class ImpressionData {

    private final String placementName;
    private final float ecpm;
    private final String adUnit;
    private final String adConfigVersion;

    public ImpressionData(String placementName, float ecpm, String adUnit, String adConfigVersion) {
        this.placementName = placementName;
        this.ecpm = ecpm;
        this.adUnit = adUnit;
        this.adConfigVersion = adConfigVersion;
    }

    public String getPlacementName() {
        return placementName;
    }

    public float getEcpm() {
        return ecpm;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdConfigVersion() {
        return adConfigVersion;
    }
}
