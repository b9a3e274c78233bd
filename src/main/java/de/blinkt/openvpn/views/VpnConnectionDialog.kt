/*
 * Shows a dialog while a VPN connection is being made. It shows the flag and country name of the
 * selected server and registers with VpnStatus once its view exists. Each status callback is moved
 * to the UI thread and, while the dialog is visible, turned into a status text. Connected and
 * no-network states close it, and so does any user-triggered not-connected state after the first
 * one. The listener is removed in onDestroyView, before the binding is cleared.
 */
package de.blinkt.openvpn.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitavio.helper.Utils
import com.mitavio.servers.ServerConfig
import com.secure.cryptovpn.R

import de.blinkt.openvpn.R.drawable
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import de.blinkt.openvpn.databinding.ConnectingPageBinding
import de.blinkt.openvpn.Storage

import java.util.Locale

/**
 * Key Points:
 * Updates UI dynamically based on the VPN state.
 * Implements VpnStatus.StateListener to receive VPN status changes.
 * Handles errors and logs issues using Firebase Crashlytics.
 * Provides user feedback during the connection process.
 */
class VpnConnectionDialog : DialogFragment(), VpnStatus.StateListener {

    private var dialogBinding: ConnectingPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = dialogBinding!!

    private val serverConfig = ServerConfig.getInstance()
    /**
     * The first user-triggered LEVEL_NOTCONNECTED update is shown without closing the dialog;
     * later ones dismiss it.
     */
    var isFirstTime = true
    private fun setSelectedServerLocation() {
        try {
            val selectedServer = serverConfig.selectedServerLocationSet
            // A country code of "DE" gives the resource name "flag_de".
            val imageName = "flag_${selectedServer.countryCode.lowercase(Locale.getDefault())}"
            var flagResId = Utils.getResId(imageName, drawable::class.java)
            // -1 means no drawable was found under that name. The code "automatic" then uses its
            // own flag, and any other code uses the "quickconnect" image.
            if (flagResId == -1) {
                flagResId = if (selectedServer.countryCode.equals("automatic", ignoreCase = true)) {
                    Utils.getResId("flag_automatic", drawable::class.java)
                } else {
                    Utils.getResId("quickconnect", drawable::class.java)
                }
            }
            binding.ivCountryFlag.setImageResource(flagResId)
            // The display name comes from the code in the default locale; for "DE" under English
            // it is "Germany".
            binding.tvCountryName.text = Locale("", selectedServer.countryCode).displayCountry
        } catch (e: Exception) {
            e.localizedMessage?.let {
                FirebaseCrashlytics.getInstance().setCustomKey("message", it)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = ConnectingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is removed before the binding is cleared. Callbacks already posted through
        // runOnUi are stopped by the visibility check in updateState.
        VpnStatus.removeStateListener(this)
        super.onDestroyView()
        dialogBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this dialog for VPN status callbacks.
        VpnStatus.addStateListener(this)
        setSelectedServerLocation()
    }

    override fun updateState(
        state: String?,
        logmessage: String?,
        localizedResId: Int,
        level: ConnectionStatus
    ) {
        // Logging happens on the calling thread, before the switch to the UI thread.
        Utils.log("VPN_STATUS $state  $level")
        Utils.runOnUi {
            // The view is only updated while the dialog is showing and not being removed or
            // detached.
            if (isVisible && !isRemoving && !isDetached) {
                statusUpdate(level)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun statusUpdate(level: ConnectionStatus) {
        try {
            var statusName: String? = null
            // Only in an English default locale is the raw level text shown; other locales fall
            // back to string resources.
            if (Locale.getDefault().language == "en") {
                statusName = level.toString()
            }
            // The branch order matters, because the user-triggered not-connected case has to be
            // tested before the plain not-connected case.
            if (level == ConnectionStatus.LEVEL_CONNECTED) {
                binding.tvConnecting.text = getString(R.string.connected_successfuly)
                if (isVisible && !isRemoving) {
                    dismissAllowingStateLoss()
                }
            } else if (level == ConnectionStatus.LEVEL_NONETWORK) {
                binding.tvConnecting.text = getString(R.string.no_internet_please_check)
                if (isVisible && !isRemoving) {
                    dismissAllowingStateLoss()
                }
            } else if (level == ConnectionStatus.LEVEL_NOTCONNECTED && Storage.getInstance()
                    .isUserTriggeredConnection
            ) {
                if (statusName != null) {
                    binding.tvConnecting.text = statusName
                } else {
                    binding.tvConnecting.text = getString(R.string.level_not_connected)
                }
                // If the dialog is not visible or is being removed, the update only clears the
                // first-time flag and does not dismiss.
                if (isFirstTime || !isVisible || isRemoving) {
                    isFirstTime = false
                } else {
                    dismissAllowingStateLoss()
                }
            } else if (level == ConnectionStatus.LEVEL_NOTCONNECTED) {
                binding.tvConnecting.text = getString(R.string.not_connected_to_the_server)
            } else if (level == ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET) {
                binding.tvConnecting.text = getString(R.string.connecting)
            } else if (statusName != null) {
                binding.tvConnecting.text = statusName
            } else {
                binding.tvConnecting.text = getString(R.string.connecting)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The connected profile id is ignored here; only state updates drive this dialog.
     */
    override fun setConnectedVPN(uuid: String?) {
    }
}
