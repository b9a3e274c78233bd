package com.mitavio.ads;

/**
 * Whether ads may be shown. No ad network is wired into this build, so ads are off.
 */
public class AdSettings {

    private static AdSettings instance;

    public static AdSettings getInstance() {
        if (instance == null) {
            instance = new AdSettings();
        }
        return instance;
    }

    public boolean isAdsEnabled() {
        return false;
    }

    public boolean isNativeAdEnabled() {
        return false;
    }
}
