package com.lanbeto.ads.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.lanbeto.ads.AdTestSupport;
import com.lanbeto.ads.banner.BannerPlacementAttachment;
import com.lanbeto.ads.banner.BannerView;
import com.lanbeto.ads.banner.MitavioBannerAd;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.mitavio.ads.AdCompletionHandler;
import com.mitavio.ads.LanbetoHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {

    private final AdTestSupport app = new AdTestSupport();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aBannerShowsInItsContainerAndReportsItsImpression() throws Exception {
        Activity activity = app.start(new File("stubs/localserver/files"));
        AdTestSupport.awaitAdConfig();
        AdTestSupport.idleUntil(() -> MitavioMediationAdapter.getInstance()
                .getAdFromMediation(MitavioBannerAd.class, "MEDIUM_RECTANGLE") != null, 5000);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BannerView bannerView = new BannerView(activity);
        container.addView(bannerView);
        List<String> events = new ArrayList<>();
        BannerPlacement placement = LanbetoHelper.getInstance().getBannerPlacement("main_banner", activity, 30);

        BannerAdManager.getInstance().showBannerAd(new BannerPlacementAttachment(placement, bannerView, new BannerEvent() {
            public void onAdReady(BannerPlacement p) {
                events.add("ready " + p.getPlacementName());
            }

            public void onImpressionLogged(BannerPlacement p) {
                events.add("impression " + p.getPlacementName());
            }

            public void onBannerRefresh(BannerPlacement p, AdCompletionHandler handler) {
            }
        }));
        AdTestSupport.idleUntil(() -> events.size() == 2, 5000);

        assertTrue(bannerView.getChildAt(0) instanceof AdView);
        assertEquals("[ready main_banner, impression main_banner]", events.toString());
    }
}
