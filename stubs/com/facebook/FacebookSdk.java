package com.facebook;

import android.util.Log;

/**
 * Stand-in for the Facebook SDK's settings and start-up (the real SDK contacts Facebook's hosts
 * when it initialises, and there is no network here): it keeps the settings it is given and marks
 * itself initialised.
 */
public final class FacebookSdk {

    private static final String TAG = "FacebookSdk";
    private static boolean autoInitEnabled;
    private static boolean advertiserIDCollectionEnabled;
    private static boolean autoLogAppEventsEnabled;
    private static boolean debugEnabled;
    private static boolean fullyInitialized;

    private FacebookSdk() {
    }

    public static synchronized void setAutoInitEnabled(boolean flag) {
        autoInitEnabled = flag;
    }

    public static synchronized void setAdvertiserIDCollectionEnabled(boolean flag) {
        advertiserIDCollectionEnabled = flag;
    }

    public static synchronized void setAutoLogAppEventsEnabled(boolean flag) {
        autoLogAppEventsEnabled = flag;
    }

    public static synchronized void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static synchronized void fullyInitialize() {
        fullyInitialized = true;
        Log.i(TAG, "initialized: autoInit=" + autoInitEnabled + " advertiserId=" + advertiserIDCollectionEnabled
                + " autoLogAppEvents=" + autoLogAppEventsEnabled);
    }

    public static synchronized boolean isFullyInitialized() {
        return fullyInitialized;
    }
}
