/*
 * Feeds data messages straight to the messaging service's onMessageReceived and checks what each
 * one changes: the stored server list and its tag, key activation and its broadcast, and the
 * restart path. Each test starts from a cleared Storage, a cleared CountryLocator singleton and a
 * freshly created service, so state held in those does not carry between tests. Broadcasts are
 * read back from Robolectric's record of sent intents, keeping the last one that has the app's
 * auth action.
 */
package de.blinkt.openvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.mitavio.authmonitor.Authenticator;
import com.mitavio.servers.ServerConfig;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * A minimal server list with one general server in DE at a loopback address and empty lists
     * for the other three groups.
     */
    private static final String LIST = "{\"general\": [{\"countryCode\": \"DE\", \"ipList\": \"127.0.0.1:8443\"}],"
            + " \"gaming\": [], \"streaming\": [], \"torrent\": []}";

    private Context context;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Storage.setStorage(null);
        // CountryLocator keeps a static instance; setting it to null through reflection makes the
        // next use build a new one.
        Field locator = CountryLocator.class.getDeclaredField("instance");
        locator.setAccessible(true);
        locator.set(null, null);
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /** A data message as FCM hands it to the service. */
    private void push(String... keyValues) {
        Bundle bundle = new Bundle();
        // Arguments alternate between keys and values; an odd count throws on the missing value.
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void newerServerListIsStoredAndAStaleOneIsNot() {
        // Tag 7 with a list must be taken up by ServerConfig and written to Storage, where the
        // general group is kept as its ipList string.
        push("kanda_mrugam_vaal_v3", "7", "kanda_mrugam_kurippadi_v3", LIST);

        assertEquals(7, ServerConfig.getInstance().getCurrentServerTag());
        assertEquals("DE", ServerConfig.getInstance().getFullServerList().getGeneralServers().get(0).getCountryCode());
        assertEquals("127.0.0.1:8443", Storage.getInstance().readFromStore("stunnel_servers_general"));

        // Tag 6 is below the stored 7, so the FR list must be ignored and DE stays.
        push("kanda_mrugam_vaal_v3", "6", "kanda_mrugam_kurippadi_v3", LIST.replace("DE", "FR"));
        assertEquals("DE", ServerConfig.getInstance().getFullServerList().getGeneralServers().get(0).getCountryCode());
    }

    @Test
    public void keyActivationStoresTheKeyAndItsValidityAndTellsTheApp() {
        Authenticator authenticator = new Authenticator(Storage.getInstance(), context);
        assertFalse(authenticator.isPremiumUser());

        // A successful activation with key K-1 and a positive remaining validity must make the
        // user premium, store the key and broadcast AUTH_SUCCESS as true.
        push("authSuccess", "true", "remainingValidity", "3600000", "key", "K-1");

        assertTrue(authenticator.isPremiumUser());
        assertEquals("K-1", Storage.getInstance().secretKey());
        Intent told = lastAuthBroadcast();
        assertTrue(told.getBooleanExtra(MyFirebaseMessagingService.AUTH_SUCCESS, false));
    }

    @Test
    public void messageWithMissingFieldsChangesNothingAndReportsNoSignIn() {
        // The tag arrives without a list, and the failure reason arrives without authSuccess. So
        // the tag stays 0, no list is set, no validity is stored, and the mandatory version keeps
        // the 5451 it has when no message set it.
        push("kanda_mrugam_vaal_v3", "9", "loginFailureReason", "Key expired");

        assertEquals(0, ServerConfig.getInstance().getCurrentServerTag());
        assertNull(ServerConfig.getInstance().getFullServerList());
        assertFalse(new Authenticator(Storage.getInstance(), context).checkExistingValidity());
        assertEquals(5451, Storage.getInstance().getMandatoryVersion());
        Intent told = lastAuthBroadcast();
        // A default of true makes this check fail if the extra is missing.
        assertFalse(told.getBooleanExtra(MyFirebaseMessagingService.AUTH_SUCCESS, true));
        assertEquals("Key expired", told.getStringExtra("auth_status_message"));
    }

    /** Thrown by the VPN status listener when the VPN is stopped: the step just before the exit. */
    private static class StopReached extends RuntimeException {
    }

    @Test
    public void restartRemovesTheProfilesAndStopsTheVpnBeforeTheProcessExits() {
        ProfileManager.getInstance(context).addProfile(context, new VpnProfile("tcp", "remote 127.0.0.1 443"));
        // Marks the VPN connected so that the restart has a running VPN to stop.
        VpnStatus.updateStateString("CONNECTED", "", 0, ConnectionStatus.LEVEL_CONNECTED);
        VpnStatus.StateListener stopWatch = new VpnStatus.StateListener() {
            @Override
            public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level) {
                // Throwing from the listener unwinds through onMessageReceived, so the test
                // regains control at the stop and never reaches the process exit that follows it.
                if (level == ConnectionStatus.LEVEL_NOTCONNECTED) throw new StopReached();
            }

            @Override
            public void setConnectedVPN(String uuid) {
            }
        };
        VpnStatus.addStateListener(stopWatch);
        try {
            // A restart with 5300 must remove every profile, record 5300 as the mandatory version
            // and stop the VPN; reaching fail means no stop was reported.
            push("restart", "true", "kandamrugam_nirbandham", "5300");
            fail("the VPN was not stopped");
        } catch (StopReached expected) {
            // Runtime.exit comes next; the listener keeps this JVM alive.
        } finally {
            // VpnStatus is used through static calls, so the listener is removed whether or not
            // the stop was reached, keeping it out of later state updates.
            VpnStatus.removeStateListener(stopWatch);
        }
        assertTrue(ProfileManager.getInstance(context).getProfiles().isEmpty());
        assertEquals(5300, Storage.getInstance().getMandatoryVersion());
    }

    private Intent lastAuthBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = null;
        for (Intent intent : sent) {
            // Each match replaces the previous one, so the latest auth broadcast is returned, or
            // null if none was sent.
            if ("com.mitavio.newlife".equals(intent.getAction())) last = intent;
        }
        return last;
    }
}
