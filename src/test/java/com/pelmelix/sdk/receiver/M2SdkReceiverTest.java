/*
 * Drives a broadcast receiver under Robolectric by sending intents to the application and idling
 * the main looper, then checks the effects through logs, a shared network-status flag and a stats
 * broadcast. Control intents carry a package-name extra, and only those naming this app's package
 * take effect. hourlyStats asks for the current hour's counters and captures the single reply,
 * which the second test uses to count deliveries of each event.
 */
package com.pelmelix.sdk.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.pelmelix.sdk.obf.NetworkStatus;
import com.pelmelix.sdk.obf.StatsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class M2SdkReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void deliver(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcasts are dispatched on the main looper, so idling it lets each delivery finish
        // before the next assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent control(String packageName, String action) {
        return new Intent("com.pelmelix.sdk.ControlAction")
                .putExtra("com.pelmelix.sdk.package_name", packageName)
                .putExtra("com.pelmelix.sdk.action", action);
    }

    /** Sends broadcastStats for the current hour and returns the stats broadcast it answers with. */
    private Intent hourlyStats() {
        List<Intent> got = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter(StatsManager.ACTION_STATS));
        // The hour extra is the current HOUR_OF_DAY, so the report covers the hour in which this
        // test's events were counted.
        deliver(control(app.getPackageName(), "broadcastStats")
                .putExtra("com.pelmelix.m2appinsight.sdk.reportDate.hour", Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));
        // Exactly one stats reply is expected; receiving none or several fails here.
        assertEquals(1, got.size());
        return got.get(0);
    }

    private static long count(Intent stats, StatsManager.Event event) {
        // Counts are keyed by the prefix plus the event's enum name. The default of -1 marks a
        // missing extra, so an absent count fails the equality checks instead of reading as zero.
        return stats.getLongExtra(StatsManager.EXTRA_COUNT_PREFIX + event.name(), -1);
    }

    @Test
    public void controlActionTurnsConsoleLoggingOnOnlyForThisPackage() {
        // The first CHECK_RUNNING and the enable aimed at another package both happen while
        // logging is still off, so together they must leave no M2SdkReceiver log lines.
        deliver(new Intent("com.pelmelix.m2appinsight.sdk.action.CHECK_RUNNING"));
        deliver(control("other.app", "enableLogging").putExtra("com.pelmelix.sdk.EXTRA_ENABLE_CONSOLE_LOGGING", true));
        deliver(new Intent("com.pelmelix.m2appinsight.sdk.action.CHECK_RUNNING"));
        assertTrue(ShadowLog.getLogsForTag("M2SdkReceiver").isEmpty());

        deliver(control(app.getPackageName(), "enableLogging").putExtra("com.pelmelix.sdk.EXTRA_ENABLE_CONSOLE_LOGGING", true));
        deliver(new Intent("com.pelmelix.m2appinsight.sdk.action.CHECK_RUNNING"));
        assertFalse(ShadowLog.getLogsForTag("M2SdkReceiver").isEmpty());
        // MonitorTasks' first log line must report the running state as true.
        assertTrue(ShadowLog.getLogsForTag("MonitorTasks").get(0).msg.contains("running: true"));
    }

    @Test
    public void broadcastsCountsAndTransmitsOnlyOnceConnected() throws InterruptedException {
        // Starts offline, so the ACTION_TRANSMISSION delivered next arrives while disconnected.
        NetworkStatus.getInstance().connected = false;
        deliver(new Intent("com.pelmelix.m2appinsight.sdk.action.ACTION_TRANSMISSION"));

        NetworkInfo up = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        deliver(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, up));
        // The flag is polled up to 100 times at 20 ms, about two seconds, because the test does
        // not rely on the update finishing within the looper idle.
        for (int i = 0; i < 100 && !NetworkStatus.getInstance().connected; i++) {
            Thread.sleep(20);
        }
        assertTrue(NetworkStatus.getInstance().connected);
        deliver(new Intent("com.pelmelix.m2appinsight.sdk.action.TRANSMIT_DATA"));

        Intent stats = hourlyStats();
        // In this hour the receiver must have counted four deliveries, one of them the
        // connectivity change, and exactly one data transmission, sent after the network came up.
        assertEquals(4, count(stats, StatsManager.Event.RECEIVER_ON_RECEIVE));
        assertEquals(1, count(stats, StatsManager.Event.RECEIVER_ON_RECEIVE_CONNECTION_CHANGED));
        assertEquals(1, count(stats, StatsManager.Event.SERVICE_TRANSMIT_DATA));
    }
}
