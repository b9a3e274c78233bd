/*
 * Main screen controller: onCreate inflates the layout into a vertical column, wires the connect
 * button, starts server selection and registers for VPN state changes, which onDestroy removes
 * again. A tap on the connect button either stops a running VPN or starts one through the
 * launcher, depending on VpnStatus.isVPNActive at that moment. State changes can arrive off the UI
 * thread, so updateState hands each level to showStatus on the UI thread, where it sets the status
 * text and the progress view. The launchResume flag picks the resume ad slot, and onPause passes
 * the pause on to the launcher and the server selection manager.
 */
package de.blinkt.openvpn.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbeto.ads.banner.BannerPlacementAttachment;
import com.lanbeto.ads.banner.BannerView;
import com.lanbeto.ads.display.BannerAdManager;
import com.mitavio.ads.ADType;
import com.mitavio.ads.LanbetoHelper;
import com.mitavio.ads.RynPlacementManager;
import com.mitavio.ads.display.AdDisplayManager;
import com.mitavio.analytics.UserInteractions;
import com.mitavio.helper.Utils;
import com.mitavio.servers.ServerSelectionManager;
import com.mitavio.servers.ServerUpdation;
import com.mitavio.vpn.client.VPNClientLauncher;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.databinding.LytMainLightBinding;
import de.blinkt.openvpn.views.ServerConnectionDialog;
import de.blinkt.openvpn.viewhelper.PeriodicNotification;
import de.blinkt.openvpn.views.ServerDisconnectionDialog;
import de.blinkt.openvpn.views.SliderNotificationManager;

/**
 * Main screen (TV, and the landing page's main screen): the connect button starts the VPN through
 * VPNClientLauncher and, while it is on, stops it behind ServerDisconnectionDialog; the status
 * line shows protected or unprotected; ServerSelectionManager fills the server selector. Ads: a
 * banner in the ad container, the LAUNCH_RESUME slot on the first showing and EXECUTOR_RESUME on
 * later ones, CONNECT when connecting.
 */
public class ExecutorActivity extends AppCompatActivity implements VpnStatus.StateListener {

    private LytMainLightBinding binding;
    /**
     * One launcher per activity; it is told of each pause and is given a callback, so it may call
     * back after the click has returned.
     */
    private final VPNClientLauncher launcher = new VPNClientLauncher();
    /**
     * True only until the first onResume. The first resume shows LAUNCH_RESUME; any later resume,
     * such as on returning from another screen, shows EXECUTOR_RESUME.
     */
    private boolean launchResume = true;
    private ServerSelectionManager serverSelectionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LytMainLightBinding.inflate(getLayoutInflater());
        // A column around the ScrollView (which holds one child only) takes the slider banner
        // below it.
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the layout root all the height the column has left
        // after its other children. A view added below it therefore keeps its own height and is
        // not pushed off the screen.
        screen.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);

        binding.lytConnectBtn.setOnClickListener(v -> onConnectClick());
        serverSelectionManager = new ServerSelectionManager(this, binding.widgetServerSelection, null);
        serverSelectionManager.enable();

        // The first connection needs a profile; the button waits until the import is done.
        if (ProfileManager.getInstance(this).getProfiles().isEmpty()) {
            // Nothing in this class enables the button again, so it stays off until the updation
            // it is handed turns it back on.
            binding.lytConnectBtn.setEnabled(false);
            new ServerUpdation(this).triggerServerUpdation(binding.lytConnectBtn);
        }
        // Paired with the removal in onDestroy, so a destroyed activity gets no further state
        // calls.
        VpnStatus.addStateListener(this);
        showBanner();
        // Remote config was loaded on the landing screen: its notifications and the reminder.
        new SliderNotificationManager(this).updateNotification(false);
        new PeriodicNotification(this).scheduleNotification();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdDisplayManager.getInstance().showAd(launchResume ? ADType.LAUNCH_RESUME : ADType.EXECUTOR_RESUME, null);
        launchResume = false;
    }

    private void showBanner() {
        // With ads inactive the ad container stays empty and no banner request is made.
        if (!RynPlacementManager.getInstance().isAdActive()) return;
        BannerView bannerView = new BannerView(this);
        binding.adContainer.addView(bannerView);
        BannerAdManager.getInstance().showBannerAd(new BannerPlacementAttachment(
                LanbetoHelper.getInstance().getBannerPlacement("executor_banner", this, 30), bannerView, null));
    }

    @Override
    protected void onPause() {
        // The launcher and the selection manager hear of the pause before the framework's own
        // onPause runs.
        launcher.onActivityPause();
        serverSelectionManager.onActivityPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        VpnStatus.removeStateListener(this);
        super.onDestroy();
    }

    private void onConnectClick() {
        // The branch is read when the button is tapped, so one button both stops and starts the
        // VPN.
        if (VpnStatus.isVPNActive()) {
            new ServerDisconnectionDialog().show(getSupportFragmentManager(), "disconnecting");
            Storage.getInstance().setUserTriggeredConnection(false);
            Utils.stopVpn(this);
        } else {
            Storage.getInstance().setUserTriggeredConnection(true);
            UserInteractions.getInstance().connect(Helper.getLocationAsn(), Storage.getInstance().getCountry(), Storage.getInstance().getCity());
            AdDisplayManager.getInstance().showAd(ADType.CONNECT, null);
            launcher.startClient(this, () -> {
                // The callback can run after the screen has begun finishing. Showing a
                // DialogFragment through a destroyed fragment manager would fail, so the dialog is
                // skipped then.
                if (!isFinishing() && !getSupportFragmentManager().isDestroyed()) {
                    new ServerConnectionDialog().show(getSupportFragmentManager(), "connecting");
                }
            });
        }
    }

    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level) {
        // State updates may come from a VPN thread, so the view changes are posted to the UI
        // thread.
        runOnUiThread(() -> showStatus(level));
    }

    @Override
    public void setConnectedVPN(String uuid) {
    }

    private void showStatus(ConnectionStatus level) {
        // Any level other than connected, while a VPN is active, counts as connecting.
        // LEVEL_CONNECTED shows "protected" with the progress view gone; another level with an
        // active VPN shows "connecting" with it visible; no active VPN shows "unprotected".
        boolean connecting = level != ConnectionStatus.LEVEL_CONNECTED && VpnStatus.isVPNActive();
        binding.avConnection.setVisibility(connecting ? View.VISIBLE : View.GONE);
        if (level == ConnectionStatus.LEVEL_CONNECTED) {
            binding.tvVpnStatus.setText(R.string.vpn_protected);
        } else if (connecting) {
            binding.tvVpnStatus.setText(R.string.connecting);
        } else {
            binding.tvVpnStatus.setText(R.string.vpn_unprotected);
        }
    }
}
