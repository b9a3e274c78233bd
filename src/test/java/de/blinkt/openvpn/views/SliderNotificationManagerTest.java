/*
 * Serves a config with four slider notifications and checks which one SliderNotificationManager
 * keeps, how it is shown, and where its update action leads. Before each test serveNotifications
 * serves the config and sets auth mode 222, and after each test stop shuts the server. The first
 * updateNotification opens SliderNotificationActivity, and a later one puts a banner into the
 * host's content instead. The list's action button opens InAppUpdateActivity with the item's APK
 * URL.
 */
package de.blinkt.openvpn.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.secure.cryptovpn.R;

import de.blinkt.openvpn.ServedRemoteConfig;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.activities.ExecutorActivity;
import de.blinkt.openvpn.activities.InAppUpdateActivity;
import de.blinkt.openvpn.activities.SliderNotificationActivity;
import de.blinkt.openvpn.adapter.SliderNotificationAdapter;
import de.blinkt.openvpn.core.ProfileManager;

import localserver.FileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderNotificationManagerTest {

    /**
     * The format arguments fill, in order, package_name, version_code_operator, version_codes, a
     * single activation_mode and the title. Every item gets country ALL and an update action with
     * the same APK URL.
     */
    private static final String ITEM = "{\"package_name\": \"%s\", \"version_code_operator\": \"%s\", \"version_codes\": \"%s\","
            + " \"country_codes\": [\"ALL\"], \"activation_mode\": [\"%s\"], \"content\": {\"level\": \"warning\","
            + " \"type\": \"warning\", \"title\": \"%s\", \"message\": \"m\", \"action\": {\"type\": \"update\", \"url\": \"http://127.0.0.1/app.apk\"}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FileServer s3;

    @Before
    public void serveNotifications() throws Exception {
        // Each of the other three items differs from "For us" in one field: activation mode,
        // version rule, or package name. The first test expects only "For us" to be kept.
        String items = String.join(",",
                String.format(ITEM, "com.secure.cryptovpn", "=", "5450,5451", "secret_key", "For us"),
                String.format(ITEM, "com.secure.cryptovpn", "=", "5451", "play_subscription", "Other mode"),
                String.format(ITEM, "com.secure.cryptovpn", "<", "5000", "secret_key", "Older build"),
                String.format(ITEM, "com.other.app", "=", "ALL", "secret_key", "Other app"));
        s3 = ServedRemoteConfig.load(folder.getRoot(), "{\"kanda_mrugam\": {}, \"slider_notifications\": {\"notifications\": [" + items + "]}}");
        // The auth mode is set in every test alongside the served config, before any manager reads
        // them.
        Storage.getInstance().setAuthMode(222);
    }

    @After
    public void stop() {
        // The server started in serveNotifications is shut after each test, so every test serves
        // its own.
        ServedRemoteConfig.stop(s3);
    }

    @Test
    public void matchingNotificationsOpenTheirScreenThenShowAsBanner() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setContentView(new FrameLayout(host));
        // The host's content is a bare FrameLayout, which is where the banner is later looked for.
        SliderNotificationManager manager = new SliderNotificationManager(host);

        manager.updateNotification(false);
        // notificationItems is static, so it holds what the last manager kept and is shared across
        // instances and tests.
        assertEquals(1, SliderNotificationManager.notificationItems.size());
        assertEquals("For us", SliderNotificationManager.notificationItems.get(0).getContent().getTitle());
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(SliderNotificationActivity.class.getName(), opened.getComponent().getClassName());

        // The same config again: a banner on the screen instead of the list screen.
        manager.updateNotification(false);
        // The second call starts no activity. The banner title is found inside the FrameLayout set
        // as content.
        assertNull(shadowOf(host).getNextStartedActivity());
        ViewGroup root = (ViewGroup) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("For us", ((TextView) root.findViewById(R.id.tv_notification_title)).getText().toString());
    }

    @Test
    public void theMainScreenOpensAgainWithTheBanner() throws Exception {
        // The screen's own fetches read the served config too, not one an earlier test cached.
        ServedRemoteConfig.freshFetcher();
        // The first showing opens the list screen; a later one shows the banner.
        Robolectric.buildActivity(ExecutorActivity.class).setup();
        ExecutorActivity again = Robolectric.buildActivity(ExecutorActivity.class).setup().get();
        assertEquals("For us", ((TextView) again.findViewById(R.id.tv_notification_title)).getText().toString());
        // The profile import that the screen started is let finish, and the fetched copy dropped.
        ServedRemoteConfig.waitFor(() -> !ProfileManager.getInstance(again).getProfiles().isEmpty());
        ServedRemoteConfig.forgetFetched();
    }

    @Test
    public void updateActionOfTheListOpensInAppUpdateWithTheApkUrl() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setContentView(new FrameLayout(host));
        // The list activity is built with no extras, so the item at its position 0 comes from the
        // state this call leaves behind.
        new SliderNotificationManager(host).updateNotification(true);

        SliderNotificationActivity list = Robolectric.buildActivity(SliderNotificationActivity.class).setup().get();
        // Idling the main looper lets the RecyclerView lay out, so a view holder exists at
        // position 0 before the click.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list.findViewById(R.id.rv_slider_notifications);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_slider_notification_action).performClick();

        // The action starts InAppUpdateActivity with the URL under
        // SliderNotificationAdapter.APK_URL and finishes the list screen.
        Intent update = shadowOf(list).getNextStartedActivity();
        assertEquals(InAppUpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("http://127.0.0.1/app.apk", update.getStringExtra(SliderNotificationAdapter.APK_URL));
        assertTrue(list.isFinishing());

        // Built from that intent, the update screen's store button starts an activity whose data
        // is the same URL.
        InAppUpdateActivity screen = Robolectric.buildActivity(InAppUpdateActivity.class, update).setup().get();
        screen.findViewById(R.id.btn_update_from_store).performClick();
        assertEquals("http://127.0.0.1/app.apk", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
