/*
 * Starts LandingActivity the way the launcher does and checks where it leads. Remote config comes
 * from a local file server over a fixed data folder. An unpaid user stays on the landing page, and
 * a stored license goes on to ExecutorActivity only while its expiry time is in the future. A
 * support deeplink opens a chat link, and a denied notification permission leads to the app
 * settings. The S3 endpoint property points at the server during each test and is put back
 * afterwards, and the stored auth mode and expiry are reset to zero.
 */
package com.mitavio.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.secure.cryptovpn.R;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.activities.ExecutorActivity;
import de.blinkt.openvpn.ServedRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import localserver.FileServer;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    /**
     * Serves the files under the data folder; the URL returned by start becomes the S3 endpoint.
     */
    private final FileServer servers = new FileServer(new File("stubs/localserver/files"));
    private String s3Before;

    @Before
    public void startServers() throws Exception {
        // Kept so the property can be restored after the test, or cleared if it was unset.
        s3Before = System.getProperty(FileServer.S3_ENDPOINT_PROPERTY);
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, servers.start());
    }

    /**
     * Statics outlive a test under Robolectric: the queued remote-config fetch is let end and its
     * cached copy dropped, and what a test stored is taken back.
     */
    @After
    public void stopServersAndForgetState() throws Exception {
        ServedRemoteConfig.forgetFetched();
        servers.stop();
        // System.setProperty rejects a null value, so a property that was unset is cleared.
        if (s3Before == null) System.clearProperty(FileServer.S3_ENDPOINT_PROPERTY);
        else System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, s3Before);
        CountryLocator.getInstance().setAuthMode(0);
        CountryLocator.getInstance().setLicenseExpiryTime(0);
    }

    /** Starts the manifest's launcher activity, as Android does. */
    private LandingActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the manifest's launcher activity, and the cast
        // fails if that is not LandingActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LandingActivity activity = (LandingActivity) Robolectric.buildActivity(LandingActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Whether the activity went on to the main screen (other starts, e.g. the permission request, aside). */
    private static boolean wentToMain(LandingActivity activity) {
        // Reads started activities off the queue until the first start of ExecutorActivity; starts
        // after it stay queued.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(ExecutorActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void launcherShowsTheLandingPageAndAnUnpaidUserStaysOnIt() {
        LandingActivity activity = launch();

        ViewGroup layout = activity.findViewById(R.id.landing_activity_layout);
        // The web view is the layout's first child and must hold the bundled subscribe page.
        assertEquals("file:///android_asset/subscribe.html", ((WebView) layout.getChildAt(0)).getUrl());
        assertFalse(activity.isFinishing());
        assertFalse(wentToMain(activity));
    }

    @Test
    public void storedValidityGoesToTheMainScreenOnlyWhileItLasts() {
        CountryLocator storage = CountryLocator.getInstance();
        // A license that expired one second ago must not lead to the main screen, even with an
        // auth mode set.
        storage.setAuthMode(555);
        storage.setLicenseExpiryTime(System.currentTimeMillis() - 1000);
        assertFalse(wentToMain(launch()));

        // With the same auth mode, an expiry one day ahead must reach ExecutorActivity.
        storage.setLicenseExpiryTime(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
        assertTrue(wentToMain(launch()));
    }

    @Test
    public void aWhatsAppHelpDeeplinkOpensTheSupportChat() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class, launch).setup();
        // Clears the starts made so far, so the next started activity is the one the deeplink
        // opens.
        wentToMain(controller.get());

        // The help deeplink arrives as a new intent for the activity that is already running.
        controller.newIntent(new Intent().putExtra(ConfigStore.DEEPLINK_EXTRA, "app://whatsapp_help"));

        Intent chat = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/910000000000", chat.getDataString());
    }

    @Test
    public void deniedNotificationsShowADialogWhoseButtonOpensTheAppSettings() {
        LandingActivity activity = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // On launch, the first permission requested must be the notification permission.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        // Clears the queue of started activities, so the settings start below is the next one.
        wentToMain(activity);
        // Sends back a denial with the request's own code and permissions, which is what the
        // activity receives when the user refuses.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's ok button must open the details page for this app's own package.
        dialog.findViewById(R.id.ok_btn).performClick();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
