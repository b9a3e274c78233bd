/*
 * Sends a one-off GET to a marketplace quality-track URL, guarded by a flag persisted in Storage.
 * initialize checks the flag and starts the background request only when the flag is false. A 200
 * response sets the flag, so later calls just log. Any other status clears the flag and reports
 * the code to Crashlytics. An I/O failure is reported as well and leaves the flag unchanged.
 */
package com.mitavio.external;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.blinkt.openvpn.Storage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ExMarketPlaceAnalytics {

    /** The system property that points the quality-track request at another host. */
    public static final String ENDPOINT_PROPERTY = "cryptovpn.exmarket.endpoint";

    /**
     * Returns at once and does the work on a new thread, which captures the Storage instance
     * fetched on the calling thread. The context argument is not used by the request.
     */
    private static void startQualityTrack(Context context) {
        Storage storage  = Storage.getInstance();
        new Thread(() -> {
            try {
                URL url = new URL("https://www.exmarketplace.com/bidder/pm/qualityTrackAPI.php?appName=com.secure.cryptovpn");
                // A replacement host (e.g. http://127.0.0.1:PORT) can stand in for the marketplace's.
                String endpoint = System.getProperty(ENDPOINT_PROPERTY);
                if (endpoint != null) url = new URL(new URL(endpoint), url.getFile());

                HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                connection.setRequestMethod("GET");
                // getResponseCode sends the request and blocks this worker thread until the status
                // line arrives or an IOException is thrown.
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    storage.setExMarketPlaceInitialized(true);
                } else {
                    storage.setExMarketPlaceInitialized(false);
                    // The status is attached as a custom key before recording, so it travels with
                    // the non-fatal report.
                    FirebaseCrashlytics.getInstance().setCustomKey("http_response_code", responseCode);
                    FirebaseCrashlytics.getInstance().recordException(new ExMarketConnectionException());
                }
            } catch (IOException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(new ExMarketConnectionException(e));
            }
        }).start();
    }
    public static void initialize(Context context){
        Storage storage = Storage.getInstance();
        // Once a 200 has been stored, repeated calls only log. Calls made before any response
        // arrives each start their own request.
        if (!storage.isExMarketPlaceInitialized()) {
            startQualityTrack(context);}
        else
        {Log.d("ex_api", "already initialized");

        }

    }
}
