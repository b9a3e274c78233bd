/*
 * Drives the landing screen through the calls its web page makes on the JavaScript bridge and
 * through deeplinks delivered as new intents. Each test checks what the call reaches: scripts sent
 * back to the page, text shown in the window, started activities, or stored access. openPage takes
 * the bridge from the web view Utils holds, then swaps that web view for one that records every
 * loadUrl, so later answers to the page can be read from a list. The offline test serves a config
 * file from a temporary folder through a local file server and waits for the retry to apply it.
 */
package com.mitavio.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.beldero.deeplinkhelper.activities.WebviewActivity;
import com.lanbeto.ads.AdTestSupport;
import com.mitavio.authmonitor.Authenticator;
import com.mitavio.helper.Utils;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.activities.ExecutorActivity;
import de.blinkt.openvpn.activities.LoginActivity;
import de.blinkt.openvpn.ServedRemoteConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import localserver.FileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;


/** What the landing page's calls (JSInterface, "android") and LandingActivity's deeplinks reach. */
@RunWith(RobolectricTestRunner.class)
public class LandingActionsTest {

    /**
     * Holds the config file that the offline test serves.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Every URL sent to the page after openPage, in order; the javascript: answers end up here.
     */
    private final List<String> scripts = new ArrayList<>();
    /**
     * Set by openPage or by the offline test; the deeplink tests feed new intents through it.
     */
    private ActivityController<LandingActivity> landing;

    @Before
    public void fresh() {
        Storage.setStorage(null);
    }

    /** As LandingActivityTest: the queued remote-config fetch is let end and its cached copy dropped. */
    @After
    public void forgetState() throws Exception {
        ServedRemoteConfig.forgetFetched();
    }

    @Test
    public void plansAnswerThePageFromRemoteConfigAndTheStore() {
        JSInterface page = openPage();
        // Both calls post their answers, so idling the main looper runs them and records the
        // scripts before the asserts.
        page.defaultSubscription();
        page.getSubscriptionInfo("[\"001\",\"002\"]", "showOffer");
        ShadowLooper.idleMainLooper();

        // The store stand-in knows none of remote config's plans; the highlighted plan and the terms are remote config's.
        assertTrue(scripts.contains("javascript:subscriptionView([],'001',[]);"));
        assertTrue(scripts.contains("javascript:showOffer([]);"));
        assertEquals("INR", page.getSubscriptionTrialBlockedCurrencies());
    }

    @Test
    public void purchaseFromThePageOrADeeplinkIsAnsweredUnpaid() {
        // A purchase made through the page and one made through the subscription deeplink both end
        // on the not-available text for the requested plan.
        openPage().subscribe("001");
        ShadowLooper.idleMainLooper();
        assertTrue(shownText().contains("The plan 001 is not available"));

        // newIntent hands the deeplink to the running activity the way a later launch would; the
        // skuid query parameter names the plan.
        landing.newIntent(deeplink("app://subscription?skuid=002"));
        ShadowLooper.idleMainLooper();
        assertTrue(shownText().contains("The plan 002 is not available"));
        assertNoValidity();
    }

    @Test
    public void anEmptySkuBuysNothing() {
        // Neither an empty sku from the page nor a subscription link without skuid may show a
        // not-available message or grant access.
        openPage().subscribe("");
        landing.newIntent(deeplink("app://subscription"));
        ShadowLooper.idleMainLooper();
        assertFalse(shownText().contains("not available"));
        assertNoValidity();
    }

    @Test
    public void keyButtonOpensTheKeyScreenForItsResult() {
        // The login screen must be started for a result, and 100 must be its request code.
        openPage().subscribeWithKey();
        ShadowActivity.IntentForResult started = shadowOf(landing.get()).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
    }

    @Test
    public void supportOpensTheWhatsAppChat() {
        openPage().support();
        Intent chat = shadowOf(landing.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/910000000000", chat.getDataString());
    }

    @Test
    public void webviewDeeplinkOpensTheSanitisedUrlInTheApp() {
        openPage();
        landing.newIntent(deeplink("app://webview?url=example.com/help"));
        Intent started = shadowOf(landing.get()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());

        // Running the started intent as a real activity lets the test read the URL its web view
        // last loaded.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, started).setup().get();
        WebView page = web.findViewById(R.id.wv_main_web_view);
        assertEquals("https://example.com/help", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void withoutInternetTheRetryFetchesRemoteConfigAgain() throws Exception {
        // With no active network, the landing activity shows its no-internet dialog when it
        // starts.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        landing = Robolectric.buildActivity(LandingActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        assertTrue(text(noInternet.getWindow().getDecorView()).contains(landing.get().getString(R.string.no_internet)));

        // The connection is back and the config bucket answers.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The config sits at rconf-sync/rconf.json under the temporary root, which the file server
        // below serves.
        File bucket = new File(folder.getRoot(), "rconf-sync/rconf.json");
        bucket.getParentFile().mkdirs();
        Files.write(bucket.toPath(), "{\"shuffle\": \"served\", \"kanda_mrugam\": {}}".getBytes(StandardCharsets.UTF_8));
        FileServer s3 = new FileServer(folder.getRoot());
        // The earlier endpoint is kept so the finally block can put it back; the server's start
        // URL becomes the endpoint for the retry.
        String endpoint = System.getProperty(FileServer.S3_ENDPOINT_PROPERTY);
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, s3.start());
        try {
            CountryLocator.getInstance().setShuffle(""); // set again from the config once a fetch is done
            // The dialog's cancel button is the retry, and it fetches remote config again.
            noInternet.findViewById(R.id.cancel_btn).performClick();
            // Idles for up to 20 seconds until the shuffle value has been set again from a fetched
            // config.
            AdTestSupport.idleUntil(() -> !CountryLocator.getInstance().getShuffle().isEmpty(), 20_000);
        } finally {
            s3.stop();
            System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, endpoint);
        }
        // The fetched config is in use (the served one, or an earlier fetch's copy still fresh) and no error is shown.
        assertEquals(ConfigStore.getInstance().getString("shuffle"), CountryLocator.getInstance().getShuffle());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Starts the landing screen and hands back the bridge its page is given; the page's scripts are read from then on. */
    private JSInterface openPage() {
        // setup runs create, start and resume, and idling then runs what they posted, so the page
        // has its bridge registered.
        landing = Robolectric.buildActivity(LandingActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The bridge is read from the web view before that view is replaced below.
        JSInterface page = (JSInterface) shadowOf(Utils.getWebView()).getJavascriptInterface(LandingPageController.JS_PREFIX);
        // From here on, every URL or script the code sends to the page lands in scripts and is not
        // loaded.
        Utils.setWebView(new WebView(landing.get()) {
            @Override
            public void loadUrl(String url) {
                scripts.add(url);
            }
        });
        shadowOf(landing.get()).getNextStartedActivity(); // the notification permission request
        return page;
    }

    /**
     * Carries the deeplink string in the DEEPLINK_EXTRA extra of an intent aimed at
     * LandingActivity.
     */
    private static Intent deeplink(String link) {
        return new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class).putExtra(ConfigStore.DEEPLINK_EXTRA, link);
    }

    /**
     * Fails if the authenticator finds valid access in the store or if any activity started so far
     * is the main screen; reading the queue also empties it.
     */
    private void assertNoValidity() {
        assertFalse(new Authenticator(Storage.getInstance(), landing.get()).checkExistingValidity());
        for (Intent next; (next = shadowOf(landing.get()).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent() != null && ExecutorActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    /**
     * Returns all the text in the landing window, so that messages shown over the page can be
     * searched.
     */
    private String shownText() {
        return text(landing.get().getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first, adding each TextView's text followed by a newline and
     * recursing into each child of a ViewGroup.
     */
    private static String text(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
