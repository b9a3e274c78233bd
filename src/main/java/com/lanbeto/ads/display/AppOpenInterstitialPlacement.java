package com.lanbeto.ads.display;

/**
 * An interstitial slot served by app-open ads.
 */
public class AppOpenInterstitialPlacement extends InterstitialPlacement {
}
