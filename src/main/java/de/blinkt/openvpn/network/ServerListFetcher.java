package de.blinkt.openvpn.network;

import de.blinkt.openvpn.model.EndPointStore;
import de.blinkt.openvpn.model.LoaderScreenUIStatus;

/**
 * Fetches the server list through Network's endpoint chain and saves it; the result reaches the
 * callback.
 */
public class ServerListFetcher {

    /**
     * Every argument passes unchanged to Network.getServerList. A new Network is built for each
     * call, and the fetcher keeps no state of its own.
     */
    public void fetch(EndPointStore url, String country, OnNetworkTaskCompleteCallback callback,
                      boolean countriesChanged, LoaderScreenUIStatus loaderScreenUIStatus,
                      boolean canScheduleRetry) {
        new Network().getServerList(url, country, callback, countriesChanged, loaderScreenUIStatus, canScheduleRetry);
    }
}
