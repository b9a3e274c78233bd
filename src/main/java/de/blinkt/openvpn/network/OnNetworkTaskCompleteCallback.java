/*
 * Callback for Network tasks: a result object, or an error with a flag saying whether to show it.
 */
package de.blinkt.openvpn.network;

public interface OnNetworkTaskCompleteCallback {
    void onTaskComplete(Object data);

    void onTaskFailure(String errorMessage, boolean showError);
}
