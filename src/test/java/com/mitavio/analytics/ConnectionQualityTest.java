/*
 * Feeds VpnStatus a connected state and byte totals, moving Robolectric's clock between them, then
 * checks the analytics quality report and the Crashlytics exception. The test expects no report
 * before 30 s and exactly one afterwards, even when later updates arrive.
 */
package com.mitavio.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/** The quality sample after a connection: one report, taken after 30 s, from the tunnel's byte totals. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.mitavio.analytics")
public class ConnectionQualityTest {

    @After
    public void disconnect() {
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    @Test
    public void aConnectionUnderTheCutOffReportsItsQualityOnceAndALowQualityException() {
        // The cut-off of 4000 is the threshold that the sampled incoming figure is measured
        // against.
        CountryLocator.getInstance().setTrafficCutoff(4000L);
        // The engine's report; the app's start-up has the analytics follow it.
        VpnStatus.updateStateString("CONNECTED", "", 0, ConnectionStatus.LEVEL_CONNECTED);

        // A count arrives at 0 s but no report is made, because the sample waits for 30 s.
        VpnStatus.updateByteCount(1_000_000, 100_000);
        assertEquals(0, events("connection_quality ").size());

        // 31 s moves past the 30-second mark; instrumentedPackages makes the analytics classes
        // read this shadow clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        // The first count after the mark is sampled. 2,500,000 and 300,000 bytes are reported as
        // 2500 and 300: the totals divided by 1000, not the rise since 1,000,000. 2500 is below
        // the 4000 cut-off, and the test expects a LowQualityException for it.
        VpnStatus.updateByteCount(2_500_000, 300_000);
        // A later, larger count gives no second report.
        VpnStatus.updateByteCount(9_000_000, 900_000);

        List<String> quality = events("connection_quality ");
        assertEquals(1, quality.size());
        assertTrue(quality.get(0), quality.get(0).contains("incoming=2500"));
        assertTrue(quality.get(0), quality.get(0).contains("outgoing=300"));
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream()
                .anyMatch(log -> log.throwable instanceof LowQualityException));
    }

    private static List<String> events(String prefix) {
        return ShadowLog.getLogsForTag("Analytics").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
    }
}
