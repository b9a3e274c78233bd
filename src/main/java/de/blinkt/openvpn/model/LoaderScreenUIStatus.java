package de.blinkt.openvpn.model;

/**
 * Told when a server-list request has failed (false), so a loading screen can move on.
 */
public interface LoaderScreenUIStatus {
    /**
     * Receives false after a failed server-list request.
     */
    void onServerListApiComplete(boolean success);
}
