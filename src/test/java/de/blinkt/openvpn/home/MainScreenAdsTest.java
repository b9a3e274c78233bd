/*
 * Boots the ad library through AdTestSupport on the files under stubs/localserver/files, then
 * opens the connect screen as a free or a paid user and checks the banner and the shown ad.
 * startConnectScreen must run the boot and seed the config before it builds the activity. tearDown
 * stops the support after each test.
 */
package de.blinkt.openvpn.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import app.ui.connect.ActivityConnectBinding;

import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.RemoteConfig;
import com.lanbeto.ads.AdTestSupport;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.Storage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The main screen's ads, with the ad library booted against the ad-config replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenAdsTest {

    /**
     * JUnit makes a new test object for each test, so each test boots and stops its own support
     * instance.
     */
    private final AdTestSupport app = new AdTestSupport();

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    private ActivityConnectBinding startConnectScreen(boolean paidUser) throws Exception {
        app.boot(new File("stubs/localserver/files"));
        // The config is reset and given a stored copy before the activity is built, so the screen
        // starts from this config.
        RemoteConfig.reset();
        Storage.getInstance().setConfig("{\"kanda_mrugam\": {}}");
        if (paidUser) {
            // The paid case sets auth mode 333 and a licence that ends 86,400,000 ms (one day)
            // after now.
            Storage.getInstance().setAuthMode(333);
            Storage.getInstance().setLicenseExpiryTime(System.currentTimeMillis() + 86_400_000L);
        }
        return ActivityConnectBinding.bind(Robolectric.buildActivity(ConnectActivity.class).setup().get()
                .findViewById(R.id.drawer_layout));
    }

    @Test
    public void theConnectScreenShowsABannerInItsAdContainerAndItsLaunchAd() throws Exception {
        ActivityConnectBinding binding = startConnectScreen(false);

        // The banner is wrapped. The container must hold one child whose first child is the
        // AdView, and this is polled for up to 10,000 ms.
        AdTestSupport.idleUntil(() -> binding.adViewContainer.getChildCount() == 1
                && ((ViewGroup) binding.adViewContainer.getChildAt(0)).getChildAt(0) instanceof AdView, 10000);
        AdTestSupport.idleUntil(() -> AdTestSupport.shownAd() != null, 5000);
    }

    @Test
    public void aPaidUserSeesNoAdsThere() throws Exception {
        ActivityConnectBinding binding = startConnectScreen(true);

        // Before checking that there is no ad, the test waits for the ad config and for an ad in
        // the mediation adapter, then idles one more second. An empty container then means no ad
        // was placed, not that none had arrived yet.
        AdTestSupport.awaitAdConfig();
        AdTestSupport.idleUntil(() -> MitavioMediationAdapter.getInstance().getAd() != null, 5000);
        long end = System.currentTimeMillis() + 1000;
        AdTestSupport.idleUntil(() -> System.currentTimeMillis() > end, 5000);
        assertEquals(0, binding.adViewContainer.getChildCount());
        assertNull(AdTestSupport.shownAd());
    }
}
