/*
 * Checks two static helpers with the shared store dropped before each test. The country filter
 * refuses names on the configured sanctions list even when they are lower-case and padded with
 * spaces, and it lets null through. The endpoint rotation in Utils hands out the API URLs in order
 * and skips each one reported as failed. It answers SHOW_ERROR once none is left, and after reset
 * it starts again from the first.
 */
package com.mitavio.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.Storage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedBaseTest {

    @Before
    public void freshStore() {
        // Setting the store to null keeps values stored by an earlier test in the same process
        // from reaching this one.
        Storage.setStorage(null);
    }

    @Test
    public void sanctionedCountriesFromTheConfigAreRefused() {
        assertFalse(Helper.isCountryAllowed(" iran "));
        assertFalse(Helper.isCountryAllowed("Cuba"));
        assertTrue(Helper.isCountryAllowed("Germany"));
        assertTrue(Helper.isCountryAllowed(null));
    }

    @Test
    public void failedEndpointsAreSkippedUntilNoneIsLeft() {
        assertEquals("https://api1.example/api/v1/servers", Utils.getNextUrl().getUrl());
        // More endpoints remain after the first is reported, so the answer is TRY_NEXT_URL, and
        // from now on getNextUrl passes over api1.
        assertEquals(Utils.APIAction.TRY_NEXT_URL, Utils.blockAndCheckIfAvailable("https://api1.example/api/v1/servers"));
        assertEquals("https://api2.example/api/v1/servers", Utils.getNextUrl().getUrl());
        // Given a current URL, getNextUrl returns the one after it: from api2 it goes to api3.
        assertEquals("https://api3.example/api/v1/servers", Utils.getNextUrl(Utils.getNextUrl()).getUrl());
        // A URL outside the configured list is answered CALL_API.
        assertEquals(Utils.APIAction.CALL_API, Utils.blockAndCheckIfAvailable("https://other.example/"));
        // With api1 to api4 blocked, blocking api5 leaves no endpoint, so the answer is SHOW_ERROR
        // and getNextUrl gives null.
        for (int i = 2; i <= 4; i++) {
            Utils.blockAndCheckIfAvailable("https://api" + i + ".example/api/v1/servers");
        }
        assertEquals(Utils.APIAction.SHOW_ERROR, Utils.blockAndCheckIfAvailable("https://api5.example/api/v1/servers"));
        assertNull(Utils.getNextUrl());
        Utils.reset();
        assertEquals("https://api1.example/api/v1/servers", Utils.getNextUrl().getUrl());
    }
}
