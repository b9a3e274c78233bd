/*
 * Drives the app's analytics from three sides and checks the lines that come out under the
 * "Analytics" and "Airbridge" log tags. The three sides are a direct log call, a tap on a server
 * row, and a connection followed by engine status reports. VpnStatus is static, so each test ends
 * by reporting a disconnect.
 */
package com.mitavio.analytics;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavio.helper.ServerChangeListener;
import com.mitavio.servers.ServerConfig;
import com.mitavio.servers.ServerLocationSet;

import de.blinkt.openvpn.adapter.ServerCountryListAdapter;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's analytics events reach the Firebase and Airbridge stand-ins as the code builds them. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    @After
    public void disconnect() {
        // Without this reset, the connected state of one test would carry into the next, whose
        // events read that state.
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    @Test
    public void theLandingPageIsLoggedAsAUserEvent() {
        // As LandingActivity logs it when the page opens (that screen is not in the build yet).
        UserInteractions.getInstance().log("subscription_page_landing");

        assertLogged("Analytics", "user_events_subscription_page_landing ", "event_on=subscription_page_landing", "auth_mode=");
    }

    @Test
    public void aTappedServerIsLoggedWithItsCountryAndTier() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // One German location in group "general" is the only row in the list the adapter is given.
        ServerLocationSet germany = new ServerLocationSet("general_DE", "DE", false, new ArrayList<>(Arrays.asList("tcp")), "127.0.0.1:1194");
        germany.setSupportedApps(new ArrayList<>());
        ServerCountryListAdapter adapter = new ServerCountryListAdapter(activity, new ArrayList<>(Arrays.asList(germany)), "general", new ServerChangeListener() {
            @Override
            public void onServerChange(String serverGroupName) {
            }

            @Override
            public void onCancel() {
            }
        });
        // The view holder is created and bound as RecyclerView would do it, so the click handling
        // set up in binding is in place before the tap.
        ServerCountryListAdapter.CustomViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);

        row.itemView.performClick();

        assertLogged("Analytics", "user_events_serverSelection ", "server=DE", "isPremium=false");
    }

    @Test
    public void aConnectionIsLoggedFromTheTapToTheSession() {
        // Selects the debug server, so the connect event reports selected_server=DEBUG_SERVER.
        ServerConfig.getInstance().setSelectedServerID(ServerConfig.getInstance().getDebugServers().getId());

        UserInteractions.getInstance().connect("AS3320", "Germany", "Berlin");
        // The engine's reports, which the app's start-up has the analytics follow.
        VpnStatus.updateStateString("CONNECTING", "", 0, ConnectionStatus.LEVEL_START);
        // The two status reports move VpnStatus through CONNECTING to CONNECTED, in that order,
        // and the connection-time and session-start checks below expect events from that change.
        VpnStatus.updateStateString("CONNECTED", "", 0, ConnectionStatus.LEVEL_CONNECTED);

        assertLogged("Airbridge", "user_event_connect");
        assertLogged("Analytics", "user_events_connect ", "selected_server=DEBUG_SERVER", "asn=AS3320", "city=Berlin");
        assertLogged("Analytics", "user_events_VPNConnectonTime ", "interrupted=N");
        assertLogged("Analytics", "user_events_VPNSessionStart ", "connectButtonTriggered=1");
    }

    private static void assertLogged(String tag, String start, String... parts) {
        // A line matches when it starts with start and contains every part. The trailing space in
        // each start keeps "user_events_connect " from matching a longer event name with the same
        // prefix.
        boolean found = ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start)
                && Arrays.stream(parts).allMatch(log.msg::contains));
        // On failure, the message lists every line logged under the tag, so a near miss is easy to
        // see.
        assertTrue(tag + ": " + start + String.join(", ", parts) + " in " + ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList(), found);
    }
}
