package com.pelmelix.sdk.obf;

/**
 * Stand-in for the pelmelix SDK's last known connection state; MonitorController updates it when
 * the connectivity changes.
 */
public final class NetworkStatus {

    private static final NetworkStatus INSTANCE = new NetworkStatus();

    public volatile boolean connected;

    public static NetworkStatus getInstance() {
        return INSTANCE;
    }
}
