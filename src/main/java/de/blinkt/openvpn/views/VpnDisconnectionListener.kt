package de.blinkt.openvpn.views

/**
 * Told by VpnDisconnectionDialog when the user confirms the disconnection.
 */
interface VpnDisconnectionListener {
    /**
     * No reason or result is passed. The implementer alone decides how to disconnect.
     */
    fun onVpnDisconnection()
}
