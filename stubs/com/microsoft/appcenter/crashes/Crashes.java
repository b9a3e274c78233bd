package com.microsoft.appcenter.crashes;

import android.util.Log;

/**
 * Stand-in for App Center Crashes (it sends to Microsoft's hosts, which cannot be reached here):
 * it writes each error it is handed to the log.
 */
public class Crashes {

    private static final String TAG = "AppCenterCrashes";

    public static void trackError(Throwable throwable) {
        Log.w(TAG, "tracked", throwable);
    }
}
