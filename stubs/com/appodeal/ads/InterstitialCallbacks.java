/*
 * Stand-in for the Appodeal SDK (not served; ad services are not rebuilt). This app never calls
 * Appodeal.initialize, and an uninitialised SDK caches no ad: nothing is loaded and show answers
 * false. Only the members this project calls.
 */
package com.appodeal.ads;

public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
