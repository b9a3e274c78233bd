package com.mitavio.vpn.client;

/**
 * Told by VPNClientLauncher when the VPN start begins, after the remote config has arrived.
 */
public interface ClientOnLaunchListener {
    /**
     * No data is passed; the listener only learns that the start has begun.
     */
    void onStart();
}
