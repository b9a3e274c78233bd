/*
 * Asks the user to confirm a disconnect. The disconnect button hands over to a
 * VpnDisconnectionListener, while the stay-secure button only closes the dialog.
 */
package de.blinkt.openvpn.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import de.blinkt.openvpn.databinding.DialogDisconnectBinding

/**
 * The listener is passed to the secondary constructor; a system-recreated instance is built with the
 * no-argument constructor and takes the listener from its parent fragment or activity.
 */
class VpnDisconnectionDialog() : DialogFragment() {

    private lateinit var vpnListener: VpnDisconnectionListener

    constructor(vpnListener: VpnDisconnectionListener) : this() {
        this.vpnListener = vpnListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only fills the listener when the constructor did not. A parent fragment that implements
        // the interface wins over the host context, and if neither does, the listener stays unset.
        if (!::vpnListener.isInitialized) {
            (parentFragment as? VpnDisconnectionListener ?: context as? VpnDisconnectionListener)
                ?.let { vpnListener = it }
        }
    }

    private var dialogBinding: DialogDisconnectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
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
            // With a listener, the dialog does not close itself, so closing is left to the
            // listener. Without one, the tap just dismisses.
            if (::vpnListener.isInitialized) vpnListener.onVpnDisconnection() else dismissAllowingStateLoss()
        }
        binding.buttonStaySecure.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }
}
