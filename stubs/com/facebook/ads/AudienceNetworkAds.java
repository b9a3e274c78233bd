/*
 * Stand-in for Meta Audience Network's AudienceNetworkAds (the served SDK contacts Facebook hosts
 * when it starts, and this machine has no network). Only the member this project calls.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
