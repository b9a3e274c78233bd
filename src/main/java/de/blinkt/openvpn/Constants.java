/*
 * Holds one shared key string whose value equals its own name.
 */
package de.blinkt.openvpn;

public class Constants {
    public static String IS_FIRST_OPEN = "IS_FIRST_OPEN";
}
