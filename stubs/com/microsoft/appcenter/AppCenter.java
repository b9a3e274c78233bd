package com.microsoft.appcenter;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the App Center SDK's entry point (it sends to Microsoft's hosts, which cannot be
 * reached here): start writes which services were started to the log.
 */
public final class AppCenter {

    private static final String TAG = "AppCenter";

    private AppCenter() {
    }

    /**
     * Ignores application and appSecret, unlike App Center.
     */
    public static synchronized void start(Application application, String appSecret, Class<?>... services) {
        StringBuilder names = new StringBuilder();
        for (Class<?> service : services) {
            names.append(' ').append(service.getSimpleName());
        }
        Log.i(TAG, "started" + names);
    }
}
