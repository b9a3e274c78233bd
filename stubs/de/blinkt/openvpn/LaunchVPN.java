package de.blinkt.openvpn;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;

/**
 * Stand-in for the OpenVPN engine's launch screen (the engine is outside code that cannot be had).
 * It looks up the profile named by the UUID extra and reports connecting, then, a second later,
 * connected through VpnStatus. No tunnel is made. An unknown profile reports not connected.
 */
public class LaunchVPN extends Activity {

    public static final String EXTRA_KEY = "de.blinkt.openvpn.shortcutProfileUUID";
    private static final long CONNECT_DELAY_MS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String uuid = getIntent().getStringExtra(EXTRA_KEY);
        VpnProfile profile = ProfileManager.get(this, uuid);
        if (profile == null) {
            VpnStatus.updateStateString("NOPROCESS", "No profile " + uuid, 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        } else {
            VpnStatus.updateStateString("VPN_GENERATE_CONFIG", profile.getName(), 0, ConnectionStatus.LEVEL_START);
            VpnStatus.updateStateString("CONNECTING", profile.getName(), 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // A stop reported meanwhile ends this attempt.
                if (VpnStatus.isVPNActive() && !VpnStatus.isVPNConnected()) {
                    VpnStatus.setConnectedVPNProfile(uuid);
                    VpnStatus.updateStateString("CONNECTED", profile.getName(), 0, ConnectionStatus.LEVEL_CONNECTED);
                }
            }, CONNECT_DELAY_MS);
        }
        // This closes at once, while the engine's screen can first wait on the system's VPN
        // permission dialog.
        finish();
    }
}
