/*
 * Sets up LanbetoLogger with the application, logs one ad impression, and looks for that event
 * among the "AppCenterAnalytics" log lines.
 */
package com.lanbeto.appcenter;

import static org.junit.Assert.assertTrue;

import com.lanbeto.lifecycle.LanbetoLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ad library's logger finds the App Center module by name and hands it its events. */
@RunWith(RobolectricTestRunner.class)
public class AppCenterAnalyticsTest {

    @Test
    public void adImpressionsReachAppCenterWithTheirProperties() {
        LanbetoLogger logger = LanbetoLogger.getInstance();
        logger.setup(RuntimeEnvironment.getApplication());

        logger.logAdImpression("unit-1", 1.5f, "CONNECT", "v7");

        // Passes if any line under the tag starts with the event name and a space and carries all
        // four values the call was given, in any order.
        assertTrue(ShadowLog.getLogsForTag("AppCenterAnalytics").stream().anyMatch(log ->
                log.msg.startsWith("adImpressions ") && log.msg.contains("adUnit=unit-1")
                        && log.msg.contains("ecpm=1.5") && log.msg.contains("placementName=CONNECT")
                        && log.msg.contains("configVersion=v7")));
    }
}
