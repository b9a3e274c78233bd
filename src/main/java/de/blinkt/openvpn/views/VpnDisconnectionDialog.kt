package de.blinkt.openvpn.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import de.blinkt.openvpn.databinding.DialogDisconnectBinding

/**
 * The listener is a constructor parameter, so a system-recreated instance cannot be built by the
 * default fragment factory.
 */
class VpnDisconnectionDialog(private val vpnListener: VpnDisconnectionListener) : DialogFragment() {

    private var dialogBinding: DialogDisconnectBinding? = null
    private val binding get() = dialogBinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = DialogDisconnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonDisconnect.setOnClickListener {
            // The dialog stays open after this; closing it is left to the listener.
            vpnListener.onVpnDisconnection()
        }
        binding.buttonStaySecure.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }
}
