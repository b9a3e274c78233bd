package com.pelmelix.sdk.obf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Calendar;

/**
 * Stand-in for the pelmelix SDK's monitor. It is ready once the SDK database opens. The SDK's
 * server is not rebuilt: transmitData() only logs today's counts that it would send.
 * onConnectivityChanged() keeps NetworkStatus up to date.
 */
public final class MonitorController {

    private static volatile MonitorController instance;

    private final Context context;
    private final boolean ready;

    public static synchronized MonitorController getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new MonitorController(app);
        }
        return instance;
    }

    public static MonitorController getInstanceIfCreated() {
        return instance;
    }

    private MonitorController(Context context) {
        this.context = context;
        ready = StatsManager.getInstance(context).open();
    }

    public boolean isReady() {
        return ready;
    }

    public void transmitData() {
        StatsManager stats = StatsManager.getInstance(context);
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        StringBuilder sb = new StringBuilder("No SDK server; today's counts:");
        for (StatsManager.Event event : StatsManager.Event.values()) {
            sb.append(' ').append(event.name()).append('=')
                    .append(stats.count(event, from.getTimeInMillis(), System.currentTimeMillis() + 1));
        }
        DebugLogger.getInstance().logInfo("MonitorController", sb.toString());
    }

    public void onConnectivityChanged() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        NetworkStatus.getInstance().connected = info != null && info.isConnected();
        DebugLogger.getInstance().logInfo("MonitorController", "connected: " + NetworkStatus.getInstance().connected);
    }
}
