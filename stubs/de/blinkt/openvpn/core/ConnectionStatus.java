package de.blinkt.openvpn.core;

/**
 * Stand-in for the OpenVPN engine's connection levels (the engine is outside code that cannot be
 * had); only the levels the project's code names.
 */
public enum ConnectionStatus {
    LEVEL_START,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_CONNECTED,
    LEVEL_NONETWORK,
    LEVEL_NOTCONNECTED,
    LEVEL_AUTH_FAILED,
    UNKNOWN_LEVEL
}
