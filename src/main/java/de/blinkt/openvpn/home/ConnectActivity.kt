package de.blinkt.openvpn.home

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat

import app.ui.connect.ActivityConnectBinding
import com.mitavio.helper.ShareOnWAP
import com.mitavio.helper.Utils
import com.mitavio.servers.ServerUpdation
import com.mitavio.vpn.client.ClientOnLaunchListener
import com.mitavio.vpn.client.VPNClientLauncher

import de.blinkt.openvpn.Storage
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus
import de.blinkt.openvpn.views.VpnConnectionDialog
import de.blinkt.openvpn.views.VpnDisconnectionDialog
import de.blinkt.openvpn.views.VpnDisconnectionListener

/**
 * Phone main screen: the power button connects through VPNClientLauncher and, while the VPN is
 * on, asks through VpnDisconnectionDialog before stopping it; the status row shows protected or
 * unprotected. The drawer holds support.
 */
class ConnectActivity : AppCompatActivity(), VpnStatus.StateListener, VpnDisconnectionListener {

    private lateinit var binding: ActivityConnectBinding
    private val launcher = VPNClientLauncher()
    private var disconnectionDialog: VpnDisconnectionDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivPower.setOnClickListener { onPowerClick() }
        binding.ivFourDots.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.llContactSupport.setOnClickListener { ShareOnWAP.getInstance().contactWhatsApp() }

        // The first connection needs a profile; the button waits until the import is done.
        if (ProfileManager.getInstance(this).profiles.isEmpty()) {
            binding.ivPower.isEnabled = false
            ServerUpdation(this).triggerServerUpdation(binding.ivPower)
        }
        VpnStatus.addStateListener(this)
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
        if (VpnStatus.isVPNActive()) {
            disconnectionDialog = VpnDisconnectionDialog(this)
            disconnectionDialog?.show(supportFragmentManager, "disconnect")
        } else {
            Storage.getInstance().setUserTriggeredConnection(true)
            launcher.startClient(this, object : ClientOnLaunchListener {
                override fun onStart() {
                    if (!isFinishing && !supportFragmentManager.isDestroyed) {
                        VpnConnectionDialog().show(supportFragmentManager, "connecting")
                    }
                }
            })
        }
    }

    override fun onVpnDisconnection() {
        disconnectionDialog?.dismissAllowingStateLoss()
        Storage.getInstance().setUserTriggeredConnection(false)
        Utils.stopVpn(this)
    }

    override fun updateState(state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus) {
        runOnUiThread { showStatus(level) }
    }

    override fun setConnectedVPN(uuid: String?) {
    }

    private fun showStatus(level: ConnectionStatus) {
        val connected = level == ConnectionStatus.LEVEL_CONNECTED
        val connecting = !connected && VpnStatus.isVPNActive()
        binding.tvProtected.visibility = if (connected) View.VISIBLE else View.GONE
        binding.tvConnecting.visibility = if (connecting) View.VISIBLE else View.GONE
        binding.cpiConnecting.visibility = if (connecting) View.VISIBLE else View.GONE
        binding.tvUnprotected.visibility = if (connected || connecting) View.GONE else View.VISIBLE
    }
}
