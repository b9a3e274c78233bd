/*
 * Starts the app against an ad config with one network and the RESUME placement disabled, then
 * waits until an ad is loaded. The tests ask AdDisplayManager for ads and check the dialog on
 * screen. AdTestSupport forgets the shared ad-library state before and after each test.
 */
package com.mitavio.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lanbeto.ads.AdTestSupport;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.mitavio.ads.display.AdDisplayManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    /**
     * A single APPLOVIN unit "zone" at eCPM 1.0 is the only source of ads, and RESUME is listed as
     * disabled.
     */
    private static final String CONFIG = "{\"version\":\"slots\",\"disabledPlacements\":[\"RESUME\"],"
            + "\"adNetworks\":[{\"adVendor\":\"APPLOVIN\",\"mitavioAdUnits\":[{\"adUnit\":\"zone\",\"ecpm\":1.0}]}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final AdTestSupport app = new AdTestSupport();

    @Before
    public void setUp() throws Exception {
        AdTestSupport.writeConfig(folder.getRoot(), CONFIG);
        app.start(folder.getRoot());
        AdTestSupport.awaitAdConfig();
        // Waiting for getAd as well as for the adapter means each test starts with an ad ready to
        // show.
        AdTestSupport.idleUntil(() -> MitavioMediationAdapter.getInstance().getAd() != null, 5000);
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    @Test
    public void rewardSlotShowsAnAdAndRewardsWhenItIsClosed() {
        AtomicBoolean rewarded = new AtomicBoolean();
        // The callback receives the reward flag, which is read only after the ad is closed.
        AdDisplayManager.getInstance().showAd(ADType.REWARD, rewarded::set);

        Dialog ad = AdTestSupport.shownAd();
        assertNotNull(ad);
        AdTestSupport.closeAd(ad);
        assertTrue(rewarded.get());
    }

    @Test
    public void noAdForADisallowedPlacementOrTooSoonAfterTheLast() {
        AdDisplayManager.getInstance().showAd(ADType.RESUME, null);
        // RESUME is disabled in the config, so no dialog shows even though an ad is loaded.
        assertNull(AdTestSupport.shownAd());
        AdDisplayManager.getInstance().showAd(ADType.CONNECT, null);
        Dialog ad = AdTestSupport.shownAd();
        assertNotNull(ad);
        AdTestSupport.closeAd(ad);

        // Waiting for the next ad to load means the refusal that follows comes from the short time
        // since the last ad, not from having nothing to show.
        AdTestSupport.idleUntil(() -> MitavioMediationAdapter.getInstance().getAd() != null, 5000);
        AdDisplayManager.getInstance().showAd(ADType.CONNECT, null);
        assertNull(AdTestSupport.shownAd());
    }
}
