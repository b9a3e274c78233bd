package com.mitavio.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.lanbeto.ads.AdTestSupport;
import com.mitavio.helper.Utils;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.activities.RewardStatusActivity;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.ServedRemoteConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.FileServer;

@RunWith(RobolectricTestRunner.class)
public class TapSellRewardTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FileServer s3;


    /** As LandingActivityTest: the queued remote-config fetch is let end and what it read forgotten. */
    @After
    public void tearDown() throws Exception {
        ServedRemoteConfig.forgetFetched();
        // Stops the config server that load started, when the test got that far.
        if (s3 != null) ServedRemoteConfig.stop(s3);
    }

    /** Where remote config turns Tapsell on for the user's country, "use for free" shows its ad and rewards on close. */
    @Test
    public void useForFreeShowsTapsellsAdAndGoesOnWhenItIsClosed() throws Exception {
        // The app's start-up fetch falls back from Firebase before the config below is served.
        ServedRemoteConfig.waitFor(Configuration::isFirebaseDisabled);
        // Tapsell is enabled only for Iran, so the stored country must be Iran for it to be used.
        s3 = ServedRemoteConfig.load(folder.getRoot(), "{\"ryn_ad_timeout\": 6, \"kanda_mrugam\": {},"
                + " \"adConfig\": {\"tapcell\": {\"enabled\": true, \"countries\": [\"Iran\"]}}}");
        // Matches the "countries" list in the config above.
        Storage.getInstance().setCountry("Iran");
        // A new fetcher, so the config served above is read rather than an earlier copy.
        ServedRemoteConfig.freshFetcher();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, launch).setup().get();
        // The page and its bridge are set up asynchronously, so the test waits up to 10 s for
        // both.
        AdTestSupport.idleUntil(() -> Utils.getWebView() != null
                && shadowOf(Utils.getWebView()).getJavascriptInterface(LandingPageController.JS_PREFIX) != null, 10000);
        JSInterface page = (JSInterface) shadowOf(Utils.getWebView()).getJavascriptInterface(LandingPageController.JS_PREFIX);
        while (shadowOf(activity).getNextStartedActivity() != null) ; // starts so far (permission request) aside

        page.showRewardAd();
        // The ad loads asynchronously; the test waits up to 5 s for it to show.
        AdTestSupport.idleUntil(() -> AdTestSupport.shownAd() != null, 5000);
        AdTestSupport.closeAd(AdTestSupport.shownAd());

        // The starts before this were drained, so the first start after closing must be the reward
        // status.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardStatusActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("status", false));
    }
}
