/*
 * Stand-in for the Appodeal SDK (not served; ad services are not rebuilt). This app never calls
 * Appodeal.initialize, and an uninitialised SDK caches no ad: nothing is loaded and show answers
 * false. Only the members this project calls.
 */
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {

    public static final int INTERSTITIAL = 3;

    private static InterstitialCallbacks interstitialCallbacks;

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
