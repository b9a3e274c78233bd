/*
 * Points the detector's check URL at a missing path on a local FileServer and gives the device a
 * fast link. The test then checks that the detector reports slow, that its popup shows, and that
 * dismissing the popup turns detection off. The check URL and the static detection flag are put
 * back after the test.
 */
package com.mitavio.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.PopupWindow;

import de.blinkt.openvpn.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import localserver.FileServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class LowInternetDetectorTest {

    /**
     * Serves an empty temporary folder, so any requested path gets 404.
     */
    private final FileServer server = new FileServer(Files.createTempDirectory("speedcheck").toFile());

    /**
     * Read when the test instance is built, before the test changes the property.
     */
    private final String checkUrl = System.getProperty(LowInternetDetector.CHECK_URL_PROPERTY);

    /**
     * Declared because the field initialiser above can throw IOException, and Java requires the
     * constructor to declare it.
     */
    public LowInternetDetectorTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
        // The flag is static and the test turns it off, so it is turned back on for later tests.
        LowInternetDetector.setIsNetworkDetectOn(true);
        System.setProperty(LowInternetDetector.CHECK_URL_PROPERTY, checkUrl);
    }

    @Test
    public void aFailedCheckShowsThePopupWhoseDismissTurnsDetectionOff() throws Exception {
        // The check host answers 404: a failed check counts as slow.
        System.setProperty(LowInternetDetector.CHECK_URL_PROPERTY, server.start() + "/missing");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fast link, so only the timed request decides.
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities fast = ShadowNetworkCapabilities.newInstance();
        // 10000 kbps downstream, so the reported bandwidth does not mark the link slow and the
        // result rests on the timed request.
        shadowOf(fast).setLinkDownstreamBandwidthKbps(10000);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), fast);
        LowInternetDetector detector = new LowInternetDetector();
        BlockingQueue<Boolean> reports = new LinkedBlockingQueue<>();

        detector.initiateNetworkDetection(activity, reports::add);
        // Runs main-thread work for a second; the report may come from another thread, so the
        // queue is then polled for up to 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // TRUE is what a failed check reports here.
        assertEquals(Boolean.TRUE, reports.poll(10, TimeUnit.SECONDS));

        assertTrue(detector.showPopupWindow(activity, activity.getWindow().getDecorView()));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Clicking the balloon's dismiss view both closes the popup and clears the static
        // detection flag.
        popup.getContentView().findViewById(R.id.balloon_dismiss).performClick();

        assertFalse(popup.isShowing());
        assertFalse(LowInternetDetector.isIsNetworkDetectOn());
    }
}
