package de.blinkt.openvpn.core;

/**
 * Stand-in for the engine's native library, which held the server strings that getServer looked
 * up by id. The library cannot be had, so no server is known: every lookup answers null.
 */
public class NativeUtils {

    public static String getServer(String id, boolean address) {
        return null;
    }
}
