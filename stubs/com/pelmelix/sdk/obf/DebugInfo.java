package com.pelmelix.sdk.obf;

import android.util.Log;

/**
 * Stand-in for the pelmelix SDK's debug print: writes the SDK's state to logcat.
 */
public final class DebugInfo {

    private DebugInfo() {
    }

    public static void print() {
        MonitorController controller = MonitorController.getInstanceIfCreated();
        Log.i("DebugInfo", "monitor ready: " + (controller != null && controller.isReady())
                + ", connected: " + NetworkStatus.getInstance().connected
                + ", opted out: " + SdkUtils.isOptedOut());
    }
}
