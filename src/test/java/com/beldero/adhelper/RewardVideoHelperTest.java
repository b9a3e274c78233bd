/*
 * Checks, under Robolectric, that the rewarded and interstitial helpers load and report through
 * their callbacks when the API is a local file server. setUp points the RetrofitClient endpoint
 * system property at that server, and tearDown puts the earlier value back. The rewarded test
 * waits until loading is allowed, then re-registers listeners until the loaded callback fires. It
 * then shows the ad, closes the dialog and expects the reward callback to have received true. The
 * interstitial test waits until showing is allowed, loads one and waits for its completion
 * callback.
 */
package com.beldero.adhelper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.beldero.adhelper.core.BeldeRoAdsConfig;
import com.beldero.adhelper.core.InterstitialAdHelper;
import com.beldero.adhelper.core.RewardVideoHelper;
import com.beldero.adhelper.utils.AdUtils;
import com.lanbeto.ads.AdTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import de.blinkt.openvpn.network.RetrofitClient;
import kotlin.Unit;
import localserver.FileServer;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoHelperTest {

    /**
     * Serves the files under the stubs directory; start() returns the address that setUp stores as
     * the endpoint.
     */
    private final FileServer server = new FileServer(new File("stubs/localserver/files"));
    private String endpoint;

    @Before
    public void setUp() throws Exception {
        // Keeps the previous value so the suite leaves the JVM-wide property as it found it.
        endpoint = System.getProperty(RetrofitClient.API_ENDPOINT_PROPERTY);
        System.setProperty(RetrofitClient.API_ENDPOINT_PROPERTY, server.start());
    }

    @After
    public void tearDown() {
        // A null saved value means the property was unset, and System.setProperty rejects a null
        // value, so it is cleared instead.
        if (endpoint == null) System.clearProperty(RetrofitClient.API_ENDPOINT_PROPERTY);
        else System.setProperty(RetrofitClient.API_ENDPOINT_PROPERTY, endpoint);
        server.stop();
    }

    @Test
    public void loadsTheServersRewardedUnitsAndRewardsWhenTheAdIsClosed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BeldeRoAdsConfig.INSTANCE.with(activity);
        RewardVideoHelper.INSTANCE.safeLoadRewardVideoAd(activity);
        // Waits up to 5000 ms for AdUtils to report that a load may go ahead.
        AdTestSupport.idleUntil(AdUtils.INSTANCE::isSafeToLoad, 5000);

        AtomicBoolean loaded = new AtomicBoolean();
        // Listeners are set up again on every poll until the loaded callback flips the flag; the
        // second callback does nothing.
        AdTestSupport.idleUntil(() -> {
            RewardVideoHelper.INSTANCE.setUpRewardAdListeners(activity,
                    () -> { loaded.set(true); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
            return loaded.get();
        }, 5000);

        AtomicBoolean earned = new AtomicBoolean();
        // The callback stores whatever result the helper reports, so the final assertion sees the
        // outcome of closing the ad.
        RewardVideoHelper.INSTANCE.showRewardVideoAd(activity, result -> { earned.set(result); return Unit.INSTANCE; });
        Dialog ad = AdTestSupport.shownAd();
        assertNotNull(ad);
        // Closing the shown dialog is the step that should report the reward.
        AdTestSupport.closeAd(ad);
        assertTrue(earned.get());
    }

    @Test
    public void aSafeInterstitialLoadTellsItsCallerOnceTheBatchHasFinished() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BeldeRoAdsConfig.INSTANCE.with(activity);
        AdTestSupport.idleUntil(AdUtils.INSTANCE::isSafeToShow, 5000);
        AtomicBoolean loaded = new AtomicBoolean();
        InterstitialAdHelper.INSTANCE.safeLoadInterstitialAd(activity, () -> { loaded.set(true); return Unit.INSTANCE; });
        // The interstitial batch gets a longer budget of 10000 ms.
        AdTestSupport.idleUntil(loaded::get, 10000);
    }
}
