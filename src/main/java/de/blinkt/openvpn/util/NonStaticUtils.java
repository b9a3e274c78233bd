/*
 * Holds instance helpers for the VPN screens. They pick a random port from a fixed set of three,
 * minus the ports stored as excluded. They choose a localized or fallback wait message, detect a
 * VPN connection that is not this app's own, and turn a subscription model into the stored premium
 * flag. The methods share no state; each reads Configuration, Storage or VpnStatus directly.
 */
package de.blinkt.openvpn.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.mitavio.helper.Utils;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.R;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.model.EnableSubscriptionModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

public class NonStaticUtils {
    public Integer getRandomPort() {
        try {
            ArrayList<Integer> excludedPort = new ArrayList();
            // Excluded ports are read from Storage only when a current context exists; otherwise
            // the list stays empty and all three candidates remain.
            if (Configuration.getCurrentContext() != null) {
                excludedPort = Helper.parseIntegerList(Storage.getInstance().getExcludedPort());
            }

            Set<Integer> intSet = new LinkedHashSet();
            intSet.add(2413);
            intSet.add(1723);
            intSet.add(3128);
            // Three or more excluded entries empty the set even when they are unrelated ports,
            // e.g. [80, 443, 8080]; the else branch below then draws from all three candidates, so
            // a port is still returned.
            if (excludedPort.size() >= 3) {
                intSet.clear();
            } else {
                // With excluded [1723] the set becomes {2413, 3128}, and one of those two is
                // picked at random.
                intSet.removeAll(excludedPort);
            }

            ArrayList list = new ArrayList(intSet);
            if (list.size() > 0) {
                return (Integer) list.get((new Random()).nextInt(list.size()));
            } else {
                list.add(2413);
                list.add(1723);
                list.add(3128);
                return (Integer) list.get((new Random()).nextInt(list.size()));
            }
        } catch (Exception e) {
            // Any exception while reading the excluded list or choosing a port falls back to 2413.
            return 2413;
        }
    }

    public String getWaitMessage() {
        return Configuration.getActivityContext() != null && !Configuration.getActivityContext().isFinishing() && !Configuration.getActivityContext().isDestroyed() ? Configuration.getCurrentContext().getString(R.string.please_wait) : "Please wait...";
    }

    public boolean isOtherVPNOn() {
        try {
            // The check for another VPN runs only while this app's activity is alive and its own
            // VPN is neither active nor connected, so the app's own tunnel is not counted.
            if (Configuration.getActivityContext() != null && !Configuration.getActivityContext().isFinishing() && !Configuration.getActivityContext().isDestroyed() && !VpnStatus.isVPNActive() && !VpnStatus.isVPNConnected()) {
                ConnectivityManager connectivityManager = (ConnectivityManager) Configuration.getActivityContext().getSystemService("connectivity");
                boolean hasVpnTransport = false;
                Network[] allNetworks = connectivityManager.getAllNetworks();
                Utils.log("Network count: " + allNetworks.length);

                for (int i = 0; i < allNetworks.length; ++i) {
                    Network network = allNetworks[i];
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // If any network has no capabilities, the null result throws, and the catch
                    // returns false.
                    hasVpnTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                    if (hasVpnTransport) {
                        break;
                    }
                }

                return hasVpnTransport;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setPremiumButton(EnableSubscriptionModel userInfoModel, Storage storage) {
        if (userInfoModel != null && storage != null) {
            // && binds tighter than ||, so premium is enabled when subscribe-with-key is on, or
            // when subscribe-now is on and a URL is present.
            storage.setEnablePremium(userInfoModel.isEnableSubscribeWithKey() || userInfoModel.getEnableSubscribeNow() && userInfoModel.getUrl() != null);
        }

    }
}
