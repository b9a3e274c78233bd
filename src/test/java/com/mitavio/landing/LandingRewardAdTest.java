package com.mitavio.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.lanbeto.ads.AdTestSupport;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.mitavio.helper.Utils;

import de.blinkt.openvpn.activities.RewardStatusActivity;
import de.blinkt.openvpn.ServedRemoteConfig;
import de.blinkt.openvpn.Storage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;


/** The landing page's "watch an ad" job, with the ad library booted against the ad-config replacement. */
@RunWith(RobolectricTestRunner.class)
public class LandingRewardAdTest {

    private final AdTestSupport app = new AdTestSupport();

    /** As LandingActivityTest: the queued remote-config fetch is let end and its cached copy dropped. */
    @After
    public void tearDown() throws Exception {
        ServedRemoteConfig.forgetFetched();
        // Stops what boot started, so the next test boots anew.
        app.stop();
    }

    @Test
    public void theRewardAdLoadsShowsAndItsCompletionOpensTheRewardStatus() throws Exception {
        // The ad library reads its config from these files.
        app.boot(new File("stubs/localserver/files"));
        // A subscriber whose plan has ended has no access: the ad is shown as to any unpaid user.
        Storage.getInstance().setAuthMode(333);
        // Expired one second ago, so the user counts as unpaid.
        Storage.getInstance().setLicenseExpiryTime(System.currentTimeMillis() - 1000);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, launch).setup().get();

        // Once an ad has loaded, the page's next timer tick offers it (the page's "watch an ad").
        AdTestSupport.awaitAdConfig();
        // Waits up to 5 s for the mediation adapter to hold a loaded ad.
        AdTestSupport.idleUntil(() -> MitavioMediationAdapter.getInstance().getAd() != null, 5000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((JSInterface) shadowOf(Utils.getWebView()).getJavascriptInterface("android")).showRewardAd();
        ShadowLooper.idleMainLooper();
        Dialog ad = AdTestSupport.shownAd();
        // Closing the ad after it was shown is what grants the reward.
        AdTestSupport.closeAd(ad);

        Intent next;
        // Skips the starts before the reward status, such as the permission request.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null
                && !RewardStatusActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
        }
        assertEquals(RewardStatusActivity.class.getName(), next.getComponent().getClassName());
        // status=true means the reward was granted.
        assertTrue(next.getBooleanExtra("status", false));
    }
}
