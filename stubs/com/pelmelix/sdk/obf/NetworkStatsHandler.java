package com.pelmelix.sdk.obf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.pelmelix.sdk.receiver.M2SdkReceiver;

/**
 * Stand-in for the pelmelix SDK's network stats: logs the network that a connectivity broadcast
 * reports.
 */
public final class NetworkStatsHandler {

    private final M2SdkReceiver receiver;

    public NetworkStatsHandler(M2SdkReceiver receiver) {
        this.receiver = receiver;
    }

    public void handleNetworkIntent(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) || WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            DebugLogger.getInstance().logInfo("NetworkStatsHandler", "Network: "
                    + (info == null ? "none" : info.getTypeName() + " " + info.getState()));
        }
    }
}
