/*
 * Starts a FileServer over stubs/localserver/files as the marketplace endpoint for the whole
 * class. The test then checks that app start has initialised the Facebook SDK and that, within ten
 * seconds, Storage marks the marketplace as initialised.
 */
package com.mitavio.external;

import static org.junit.Assert.assertTrue;

import com.facebook.FacebookSdk;

import de.blinkt.openvpn.Storage;

import java.io.File;

import localserver.FileServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalLibraryTest {

    private static final FileServer marketplace = new FileServer(new File("stubs/localserver/files"));
    private static String endpointBefore;

    @BeforeClass
    public static void startMarketplace() throws Exception {
        // Saved so that stopMarketplace can restore the property, or clear it if it was unset.
        endpointBefore = System.getProperty(ExMarketPlaceAnalytics.ENDPOINT_PROPERTY);
        System.setProperty(ExMarketPlaceAnalytics.ENDPOINT_PROPERTY, marketplace.start());
        Storage.setStorage(null);
    }

    @AfterClass
    public static void stopMarketplace() {
        marketplace.stop();
        if (endpointBefore == null) System.clearProperty(ExMarketPlaceAnalytics.ENDPOINT_PROPERTY);
        else System.setProperty(ExMarketPlaceAnalytics.ENDPOINT_PROPERTY, endpointBefore);
    }

    @Test
    public void appStartInitialisesTheSdksAndReportsToTheMarketplace() throws InterruptedException {
        assertTrue(FacebookSdk.isFullyInitialized());
        // The marketplace flag is set asynchronously, so it is polled every 20 ms up to a
        // 10-second deadline. The assertion after the loop fails if the flag never turns true.
        long end = System.currentTimeMillis() + 10_000;
        while (!Storage.getInstance().isExMarketPlaceInitialized() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(Storage.getInstance().isExMarketPlaceInitialized());
    }
}
