/*
 * Both methods accept a title or log text and discard it.
 */
package de.blinkt.openvpn.util;

public class Logs {
    public void showError(String title, String vpnMain) {
    }

    public void showLogs(String vpnMain, String connect) {
    }
}
