package com.microsoft.appcenter.analytics;

import android.util.Log;

/**
 * Stand-in for App Center Analytics (it sends to Microsoft's hosts, which cannot be reached
 * here): it writes each event it is handed to the log, as given.
 */
public class Analytics {

    private static final String TAG = "AppCenterAnalytics";

    public static void trackEvent(String name) {
        Log.i(TAG, name);
    }

    public static void trackEvent(String name, EventProperties properties) {
        Log.i(TAG, name + " " + properties);
    }
}
