package com.lanbeto.ads;

/**
 * Kinds of ads the library counts; INTERSTITIAL covers the full-screen ads.
 */
public enum AdTypes {
    /**
     * Passed to DisplayManager.getValidAdsPercentage to ask how many ads are ready.
     */
    INTERSTITIAL
}
