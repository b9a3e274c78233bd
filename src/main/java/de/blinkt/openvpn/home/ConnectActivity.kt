/*
 * Ties the phone main screen to the VPN state and the selected server. onCreate wires the
 * controls, shows the stored server, starts the server fetch and registers with VpnStatus, whose
 * updateState calls are moved to the UI thread to switch the status views until onDestroy
 * unregisters. Picks from the server sheet arrive through onServerChange, and the disconnection
 * dialog calls back onVpnDisconnection to stop the VPN.
 */
package de.blinkt.openvpn.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import java.util.Locale

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat

import app.ui.connect.ActivityConnectBinding
import com.google.gson.Gson
import com.lanbeto.ads.banner.BannerPlacementAttachment
import com.lanbeto.ads.banner.BannerView
import com.lanbeto.ads.display.BannerAdManager
import com.mitavio.ads.ADType
import com.mitavio.ads.LanbetoHelper
import com.mitavio.ads.RynPlacementManager
import com.mitavio.ads.display.AdDisplayManager
import com.mitavio.analytics.UserInteractions
import com.mitavio.helper.ServerChangeListener
import com.mitavio.helper.ShareOnWAP
import com.mitavio.helper.Utils
import com.mitavio.landing.LandingActivity
import com.mitavio.landing.LandingPageController
import com.mitavio.servers.ServerConfig
import com.mitavio.servers.ServerUpdation
import com.mitavio.vpn.client.ServerMode
import com.mitavio.vpn.client.ClientOnLaunchListener
import com.mitavio.vpn.client.VPNClientLauncher

import de.blinkt.openvpn.ConfigStore
import de.blinkt.openvpn.CountryLocator
import de.blinkt.openvpn.Helper
import de.blinkt.openvpn.LaunchVPN
import de.blinkt.openvpn.Storage
import de.blinkt.openvpn.activities.LoginActivity
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus
import de.blinkt.openvpn.model.apiresponse.ServerResponse
import de.blinkt.openvpn.network.OnNetworkTaskCompleteCallback
import de.blinkt.openvpn.network.ServerListFetcher
import de.blinkt.openvpn.viewhelper.PeriodicNotification
import de.blinkt.openvpn.views.SliderNotificationManager
import de.blinkt.openvpn.views.TelegramInfoDialog
import de.blinkt.openvpn.views.VpnConnectionDialog
import de.blinkt.openvpn.views.VpnDisconnectionDialog
import de.blinkt.openvpn.views.VpnDisconnectionListener

import remoteconfig.RemoteConfigHelper

/**
 * Phone main screen: the power button connects through VPNClientLauncher and, while the VPN is
 * on, asks through VpnDisconnectionDialog before stopping it; the status row shows protected or
 * unprotected. The server list is fetched on start; the server cards open SelectServerSheet for
 * their group. The drawer holds support and Telegram.
 * Ads: a banner in the ad container, the LAUNCH_RESUME slot on the first showing and RESUME on
 * later ones, CONNECT when connecting.
 */
class ConnectActivity : AppCompatActivity(), VpnStatus.StateListener, VpnDisconnectionListener,
    ServerChangeListener {

    private lateinit var binding: ActivityConnectBinding
    /**
     * One launcher for the screen's life, so onPause reaches the same launcher that startClient
     * used.
     */
    private val launcher = VPNClientLauncher()
    /**
     * Kept so onVpnDisconnection can dismiss the dialog it opened; it stays null until the power
     * button is pressed while the VPN is active, and the safe call then does nothing.
     */
    private var disconnectionDialog: VpnDisconnectionDialog? = null
    /**
     * A plain field, not saved with instance state, so a recreated activity starts with true again
     * and its first resume counts as a launch.
     */
    private var launchResume = true
    /**
     * The last sheet opened, kept so onServerChange can dismiss it; each chooseServer call
     * replaces it.
     */
    private var serverSheet: SelectServerSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivPower.setOnClickListener { onPowerClick() }
        binding.ivFourDots.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.llContactSupport.setOnClickListener { ShareOnWAP.getInstance().contactWhatsApp() }
        binding.llJoinTelegram.setOnClickListener { TelegramInfoDialog(this).show() }
        binding.llSecretCode.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
        binding.llGoPremium.setOnClickListener {
            startActivity(Intent(this, LandingActivity::class.java).putExtra(LandingPageController.IS_GOING_TO_UPGRADE_PLAN, true))
        }
        // Each card opens the sheet for its mode's group name; the country card uses
        // ServerMode.ALL.
        binding.cvButtonDefault.setOnClickListener { chooseServer(ServerMode.GENERAL) }
        binding.cvButtonGaming.setOnClickListener { chooseServer(ServerMode.GAMING) }
        binding.cvButtonStream.setOnClickListener { chooseServer(ServerMode.STREAMING) }
        binding.cvButtonTorrent.setOnClickListener { chooseServer(ServerMode.TORRENT) }
        binding.cvCountrySelected.setOnClickListener { chooseServer(ServerMode.ALL) }
        // Shown before the fetch so the stored server appears at once; the fetch callbacks call
        // showSelectedServer again with fresh data.
        showSelectedServer()
        fetchServers()

        // The first connection needs a profile; the button waits until the import is done.
        if (ProfileManager.getInstance(this).profiles.isEmpty()) {
            binding.ivPower.isEnabled = false
            ServerUpdation(this).triggerServerUpdation(binding.ivPower)
        }
        // Registered after the views exist because updateState touches them; the matching removal
        // is in onDestroy.
        VpnStatus.addStateListener(this)
        showBanner()
        // Remote config was loaded on the landing screen: its notifications and the reminder.
        SliderNotificationManager(this).updateNotification(false)
        PeriodicNotification(this).scheduleNotification()
    }

    override fun onResume() {
        super.onResume()
        AdDisplayManager.getInstance().showAd(if (launchResume) ADType.LAUNCH_RESUME else ADType.RESUME, null)
        launchResume = false
    }

    private fun showBanner() {
        // When ads are inactive no banner view is added, so the container stays empty.
        if (!RynPlacementManager.getInstance().isAdActive) return
        val bannerView = BannerView(this)
        binding.adViewContainer.addView(bannerView)
        val placement = LanbetoHelper.getInstance().getBannerPlacement(BANNER_PLACEMENT, this, BANNER_REFRESH_SECONDS)
        BannerAdManager.getInstance().showBannerAd(BannerPlacementAttachment(placement, bannerView, null))
    }

    override fun onPause() {
        launcher.onActivityPause()
        super.onPause()
    }

    override fun onDestroy() {
        VpnStatus.removeStateListener(this)
        super.onDestroy()
    }

    private fun onPowerClick() {
        // The branch follows VpnStatus rather than the status views, so a VPN that is still
        // connecting also counts as active and gets the disconnect dialog.
        if (VpnStatus.isVPNActive()) {
            disconnectionDialog = VpnDisconnectionDialog(this)
            disconnectionDialog?.show(supportFragmentManager, "disconnect")
        } else {
            // The flag is set before launching so the connection is recorded as started by the
            // user; onVpnDisconnection clears it.
            Storage.getInstance().setUserTriggeredConnection(true)
            UserInteractions.getInstance().connect(Helper.getLocationAsn(), Storage.getInstance().country, Storage.getInstance().city)
            AdDisplayManager.getInstance().showAd(ADType.CONNECT, null)
            launcher.startClient(this, object : ClientOnLaunchListener {
                override fun onStart() {
                    // onStart may arrive after the screen has begun closing, so the dialog is
                    // shown only while the activity and its fragment manager are still alive.
                    if (!isFinishing && !supportFragmentManager.isDestroyed) {
                        VpnConnectionDialog().show(supportFragmentManager, "connecting")
                    }
                }
            })
        }
    }

    override fun onVpnDisconnection() {
        // dismissAllowingStateLoss avoids a crash if the callback comes after the screen saved its
        // state.
        disconnectionDialog?.dismissAllowingStateLoss()
        Storage.getInstance().setUserTriggeredConnection(false)
        Utils.stopVpn(this)
    }

    private fun chooseServer(group: ServerMode) {
        if (!isFinishing && !supportFragmentManager.isDestroyed) {
            // The activity passes itself as the ServerChangeListener, so a pick comes back through
            // onServerChange and a cancel through onCancel.
            serverSheet = SelectServerSheet.newInstance(this, group.serverGroupName, this)
            serverSheet?.show(supportFragmentManager, "server_dialog")
        }
    }

    override fun onServerChange(serverGroupName: String) {
        serverSheet?.dismissAllowingStateLoss()
        showSelectedServer()
        // A running VPN is relaunched so that the new server takes effect.
        if (VpnStatus.isVPNActive()) {
            val intent = Intent(this, LaunchVPN::class.java)
            intent.putExtra(LaunchVPN.EXTRA_KEY, VpnStatus.getLastConnectedVPNProfile())
            intent.action = Intent.ACTION_MAIN
            startActivity(intent)
        }
    }

    /**
     * Cancelling the sheet changes nothing, so the current server and connection stay as they are.
     */
    override fun onCancel() {
    }

    /**
     * Fetches the server list as ServerSelectionManager does: from remote config for allowed
     * countries (stored when its tag is newer), from the API for the others.
     */
    private fun fetchServers() {
        val country = CountryLocator.getInstance().country
        if (Helper.isCountryAllowed(country)) {
            RemoteConfigHelper.getInstance().onFetchComplete {
                val remoteConfig = ConfigStore.getRemoteConfig()
                // When the tag is not newer, nothing is parsed or saved and only the display below
                // is refreshed.
                if (ServerConfig.getInstance().isLatestServer(remoteConfig.getString("kanda_mrugam_vaal_v3"))) {
                    val response = Gson().fromJson(remoteConfig.getString("kg_ryn_server_list_by_country"), ServerResponse::class.java)
                    Utils.saveRemoteConfigServerList(response, country, true)
                }
                // Runs in both cases, so the card reflects ServerConfig's current selection after
                // each fetch.
                showSelectedServer()
            }
        } else {
            ServerListFetcher().fetch(null, country, object : OnNetworkTaskCompleteCallback {
                override fun onTaskComplete(result: Any?) {
                    showSelectedServer()
                }

                // A failed fetch leaves the display as it is, with the server shown in onCreate.
                override fun onTaskFailure(errorMessage: String?, showError: Boolean) {
                }
            }, true, null, false)
        }
    }

    private fun showSelectedServer() {
        // A null selection leaves the flag and name as they were.
        val server = ServerConfig.getInstance().selectedServerLocationSet ?: return
        // Flags are looked up by drawable name from the lowercased country code, e.g. code DE
        // gives flag_de; Locale.ROOT keeps the lowercasing the same in every device language.
        binding.ivCountryFlag.setImageDrawable(Utils.getFlagDrawable(this, "flag_" + server.countryCode.lowercase(Locale.ROOT)))
        // The name is the country code's display name in the device locale, e.g. DE shows as
        // Germany on an English device.
        binding.tvCountryName.text = Locale("", server.countryCode).displayCountry
    }

    override fun updateState(state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus) {
        // The views may only be touched on the UI thread, and the thread VpnStatus reports on is
        // not fixed here, so the change is posted there.
        runOnUiThread { showStatus(level) }
    }

    override fun setConnectedVPN(uuid: String?) {
    }

    private fun showStatus(level: ConnectionStatus) {
        val connected = level == ConnectionStatus.LEVEL_CONNECTED
        // Any active state other than LEVEL_CONNECTED counts as connecting, so exactly one of
        // protected, connecting and unprotected is visible, with the spinner following connecting.
        val connecting = !connected && VpnStatus.isVPNActive()
        binding.tvProtected.visibility = if (connected) View.VISIBLE else View.GONE
        binding.tvConnecting.visibility = if (connecting) View.VISIBLE else View.GONE
        binding.cpiConnecting.visibility = if (connecting) View.VISIBLE else View.GONE
        binding.tvUnprotected.visibility = if (connected || connecting) View.GONE else View.VISIBLE
    }

    companion object {
        const val BANNER_PLACEMENT = "connect_banner"
        const val BANNER_REFRESH_SECONDS = 30
    }
}
