package co.ab180.airbridge;

import android.util.Log;

/**
 * Stand-in for the Airbridge SDK's entry point (the SDK is not served and its attribution service
 * cannot be reached here): it writes each event it is handed to the log, as given.
 */
public class Airbridge {

    private static final String TAG = "Airbridge";

    public static void trackEvent(String category) {
        // Only logs, while the real SDK sends the event to its service.
        Log.i(TAG, category);
    }
}
