package de.blinkt.openvpn.home;

import static de.blinkt.openvpn.ServedRemoteConfig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.connect.ActivityConnectBinding;

import com.google.firebase.remoteconfig.RemoteConfig;
import com.mitavio.landing.LandingActivity;
import com.mitavio.landing.LandingPageController;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.ServedRemoteConfig;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.activities.ExecutorActivity;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main screens' connect, disconnect and drawer jobs, run against the VPN engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {

    @Before
    public void start() {
        // The remote config comes from the stored copy (the S3 stand-in is not started), which
        // leaves no fetched copy cached for later tests.
        Storage.setStorage(null);
        // The app's own first fetch, queued at start-up, may still be in flight: the Firebase
        // stand-in always fails, and the first failure switches the app to the fallback config
        // for good. That switch is made here, so the fresh instance starts on the fallback; else
        // it starts on Firebase, the in-flight failure makes the switch for the old instance only,
        // and each fetch of the fresh one fails, so the launcher never starts the client.
        Configuration.shouldDisableFirebase(true);
        RemoteConfig.reset();
        Storage.getInstance().setConfig("{\"kanda_mrugam\": {}}");
        // VpnStatus state is static and outlives a test, so each test starts disconnected.
        ProfileManager.setConntectedVpnProfileDisconnected(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // The profile import that onCreate starts when there is no profile runs on its own
        // thread; it is let finish, so it does not remove or add profiles in the next test.
        waitFor(() -> !ProfileManager.getInstance(RuntimeEnvironment.getApplication()).getProfiles().isEmpty());
        ProfileManager.setConntectedVpnProfileDisconnected(RuntimeEnvironment.getApplication());
    }

    @Test
    public void powerButtonConnectsThroughTheLauncherAndShowsProtected() {
        ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        ActivityConnectBinding binding = ActivityConnectBinding.bind(activity.findViewById(R.id.drawer_layout));
        // Before connecting, the screen shows the unprotected state.
        assertEquals(View.VISIBLE, binding.tvUnprotected.getVisibility());

        connect(activity, binding.ivPower);

        assertTrue(VpnStatus.isVPNConnected());
        assertEquals(View.VISIBLE, binding.tvProtected.getVisibility());
        assertEquals(View.GONE, binding.tvUnprotected.getVisibility());
        // Once connected, the connecting dialog is gone.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("connecting"));
    }

    @Test
    public void powerButtonConnectsOnTheDefaultsWhenTheConfigFetchFails() throws Exception {
        // No stored copy and no bucket: the fetch fails, while the defaults can still be read.
        Storage.getInstance().setConfig("");
        ServedRemoteConfig.freshFetcher();
        ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();

        connect(activity, ActivityConnectBinding.bind(activity.findViewById(R.id.drawer_layout)).ivPower);

        assertTrue(VpnStatus.isVPNConnected());
    }

    @Test
    public void powerButtonWhenConnectedAsksAndDisconnects() {
        ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        ActivityConnectBinding binding = ActivityConnectBinding.bind(activity.findViewById(R.id.drawer_layout));
        connect(activity, binding.ivPower);

        // A press while connected asks first: the VPN stays connected until the dialog's button is
        // pressed.
        binding.ivPower.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("disconnect");
        assertTrue(VpnStatus.isVPNConnected());
        ask.requireView().findViewById(R.id.button_disconnect).performClick();
        ShadowLooper.idleMainLooper();

        // isVPNActive is checked, not only isVPNConnected, so a connection still being set up also
        // fails the test.
        assertFalse(VpnStatus.isVPNActive());
        assertEquals(View.VISIBLE, binding.tvUnprotected.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("disconnect"));
    }

    @Test
    public void executorConnectButtonConnectsAndStops() {
        ExecutorActivity activity = Robolectric.buildActivity(ExecutorActivity.class).setup().get();
        connect(activity, activity.findViewById(R.id.lyt_connect_btn));
        assertEquals(activity.getString(R.string.vpn_protected),
                ((android.widget.TextView) activity.findViewById(R.id.tv_vpn_status)).getText().toString());

        // The executor screen stops without asking; no dialog is handled before the state is
        // checked.
        activity.findViewById(R.id.lyt_connect_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(VpnStatus.isVPNActive());
        assertEquals(activity.getString(R.string.vpn_unprotected),
                ((android.widget.TextView) activity.findViewById(R.id.tv_vpn_status)).getText().toString());
    }

    @Test
    public void contactSupportOpensWhatsApp() {
        ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        activity.findViewById(R.id.ll_contact_support).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://wa.me/910000000000", chat.getDataString());
    }

    @Test
    public void goPremiumOpensTheLandingPageForAnUpgrade() {
        ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        activity.findViewById(R.id.ll_go_premium).performClick();
        Intent next;
        // Other activities may be started first; they are skipped. If LandingActivity never
        // starts, next becomes null and the test fails.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(LandingActivity.class.getName()));
        assertTrue(next.getBooleanExtra(LandingPageController.IS_GOING_TO_UPGRADE_PLAN, false));
    }

    /** Waits for the profile import, presses the button and lets LaunchVPN run and connect. */
    private static void connect(FragmentActivity activity, View button) {
        waitFor(() -> button.isEnabled() && !ProfileManager.getInstance(activity).getProfiles().isEmpty());
        button.performClick();
        // The launcher start may be posted rather than immediate, so it is waited for.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchVPN.class.getName(), launch.getComponent().getClassName());
        // Robolectric only records started activities, so LaunchVPN is created by hand from the
        // recorded intent.
        Robolectric.buildActivity(LaunchVPN.class, launch).create();
        assertTrue(VpnStatus.isVPNActive());
        // Running the main-looper tasks due within a second lets the posted status changes reach
        // VpnStatus and the screen before callers assert.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
