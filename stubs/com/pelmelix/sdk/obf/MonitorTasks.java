package com.pelmelix.sdk.obf;

import android.content.Context;
import android.os.SystemClock;

/**
 * Stand-in for the pelmelix SDK's scheduled tasks, started by M2SdkReceiver's actions.
 */
public final class MonitorTasks {

    private MonitorTasks() {
    }

    /** Sends the stats when the user is opted in and a network is up. */
    public static void submitMonitoringStats(Context context) {
        if (SdkUtils.canTransmitData()) {
            MonitorController.getInstance(context).transmitData();
        }
    }

    /** Keeps the time since boot in the SDK preferences ("device_uptime"). */
    public static void recordDeviceUptime(Context context) {
        SdkUtils.preferences(context).edit().putLong("device_uptime", SystemClock.elapsedRealtime()).apply();
    }

    /** Keeps the boot time in the SDK preferences ("boot_time"). */
    public static void onBootCompleted(Context context) {
        SdkUtils.preferences(context).edit()
                .putLong("boot_time", System.currentTimeMillis() - SystemClock.elapsedRealtime()).apply();
    }

    /** Starts the monitor again after an app update. */
    public static void onPackageReplaced(Context context) {
        DebugLogger.getInstance().logInfo("MonitorTasks", "Package replaced, monitor ready: "
                + MonitorController.getInstance(context).isReady());
    }

    public static void checkRunning(Context context) {
        MonitorController controller = MonitorController.getInstanceIfCreated();
        DebugLogger.getInstance().logInfo("MonitorTasks", "Monitor running: " + (controller != null && controller.isReady()));
    }
}
