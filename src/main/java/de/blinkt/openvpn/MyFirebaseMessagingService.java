/*
 * Handles incoming push data messages by applying each message's key-value data to local Storage
 * in a fixed order: a server list refresh, an authentication result, and a mandatory version
 * value. The authentication result is also broadcast to receivers. A final check of the restart
 * flag decides whether to wipe all VPN profiles, stop the VPN and exit the process. Each step
 * builds its own Storage, so the steps share state only through what Storage persists.
 */
package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mitavio.helper.Utils;
import com.mitavio.servers.ServerUpdation;
import com.mitavio.vpn.client.ServerMode;

import de.blinkt.openvpn.core.ProfileManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String SERVER_UPDATION_BY_PUSH = "server_updation_by_push";
    public static final String UPDATION_STATUS = "updation_status";
    public static final String AUTH_SUCCESS = "auth_success";
    public static final String SERVER_UPDATION_END = "END";
    public static final String STUNNEL_SERVERS = "stunnel_servers";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The restart decision is made only after all handlers have run, so their storage writes
        // happen before the process may exit.
        boolean isRestart = false;
        Map<String, String> data = remoteMessage.getData();
        if (data != null) {
            handleServerUpdate(data);
            handleAuth(data);
            handleUpdation(data);
            isRestart = explicitRestart(data);
        }
        // removeProfile must come first because triggerRebirth ends the process, so nothing after
        // it would run.
        if (isRestart) {
            removeProfile(this);
            triggerRebirth(this);
        }
    }

    private void handleServerUpdate(Map<String, String> data) {
        Storage storage = new Storage(this);
        String debugInfo = "\n Server Tag: " + data.get("kanda_mrugam_vaal_v3") +
                "\n" +
                "server_list: " + data.get("kanda_mrugam_kurippadi_v3") ;

        Log.d("server_update", debugInfo);

        // Without a tag the server list is ignored, even when one is present in the data.
        if (data == null || data.get("kanda_mrugam_vaal_v3") == null || data.get("kanda_mrugam_vaal_v3").isEmpty()) {
            Log.d("server_update_by_push", "server tag is missing");
            return;
        }

        if (Utils.isLatestServer(this, data.get("kanda_mrugam_vaal_v3"))) {
            String servers = data.get("kanda_mrugam_kurippadi_v3");
            // A missing or empty list leaves the stored list, the general group and the current
            // tag all unchanged.
            if (servers != null && !servers.isEmpty()) {
                storage.setFullServerList(servers);
                storage.setStunnelServerGroup(ServerMode.GENERAL.getServerGroupName(), Utils.getRandomGeneralServer(this));
                // The tag is written last, after the list and the general server group.
                storage.setCurrentServerTag(data.get("kanda_mrugam_vaal_v3"));
            }
        }
    }

    private void handleAuth(Map<String, String> data) {
        // Boolean.valueOf gives true only for "true" in any letter case, so a missing or other
        // value takes the failure branch.
        boolean authSuccess = Boolean.valueOf(data.get("authSuccess"));
        Storage storage = new Storage(this);
        if (authSuccess) {
            storage.setKeyAuthenticated(true);
            // Validity is stored as an absolute time: with a current time of 1,000,000 ms and
            // remainingValidity of 3,600,000, the expiry is 4,600,000.
            storage.setKeyValidity(System.currentTimeMillis() + Long.parseLong(data.get("remainingValidity")));
            storage.setAuthMode(222);
            storage.setServers("localhost:4000");
            storage.setSecretKey(data.get("key"));
            invalidateKey(data.get("key"));
            // A successful result is broadcast with a null reason and null stunnel servers.
            broadcastAuthStatus(null, null, true);
        } else {
            // The reason may be null if the message lacks loginFailureReason.
            broadcastAuthStatus(data.get("loginFailureReason"), null, false);
        }
    }

    private void broadcastUpdateServerStatus() {
        // Returns without sending while still within SERVER_UPDATE_INTERVAL of the last update,
        // e.g. an interval of 60000 ms with the last update 20000 ms ago.
        if (System.currentTimeMillis() - ServerUpdation.lastUpdatedTime < ServerUpdation.SERVER_UPDATE_INTERVAL)
            return;
        Intent intent = new Intent();
        intent.setAction(SERVER_UPDATION_BY_PUSH);
        intent.putExtra(UPDATION_STATUS, SERVER_UPDATION_END);
        sendBroadcast(intent);
    }

    private void invalidateKey(String key) {
        Storage storage = new Storage(this);
        Bundle bundle = new Bundle();
        bundle.putString("action", "keyinvalidate");
        bundle.putString("key", key);
        bundle.putString("deviceId", storage.getDeviceId());
        // The key and device id are sent as an analytics event whose action parameter is
        // "keyinvalidate".
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle);
    }

    private void broadcastAuthStatus(String reason, String stunnelServers, boolean isSuccess) {
        Intent intent = new Intent();
        intent.setAction("com.mitavio.newlife");
        intent.putExtra("auth_status_message", reason);
        intent.putExtra(AUTH_SUCCESS, isSuccess);
        intent.putExtra(STUNNEL_SERVERS, stunnelServers);
        sendBroadcast(intent);
    }


    private boolean explicitRestart(Map<String, String> data) {
        try {
            String booleanData = data.get("restart");
            // A missing value or any text other than "true" means no restart.
            return booleanData != null && Boolean.valueOf(booleanData);
        } catch (Throwable ignore) {

        }
        return false;
    }

    private boolean handleUpdation(Map<String, String> data) {
        try {

            // A missing or non-numeric value throws, which is caught below, so nothing is stored
            // and false is returned.
            long mandatoryVersion = Long.valueOf(data.get("kandamrugam_nirbandham"));
            Storage storage = new Storage(this);
            storage.setMandatoryVersion(mandatoryVersion);
            // The value is stored before this comparison, so it is saved whether or not it exceeds
            // the threshold.
            if (mandatoryVersion > 5236L) {
                return true;
            }

        } catch (Throwable ignore) {

        }
        return false;
    }

    public static void triggerRebirth(Context context) {
        Utils.stopVpn(context);
        Runtime.getRuntime().exit(0);
    }

    public static void removeProfile(Context context) {
        Collection<VpnProfile> profiles = ProfileManager.getInstance(context).getProfiles();
        // A null collection means there is nothing to remove.
        if (profiles == null) {
            return;
        }
        // Looping over a copy keeps the iteration independent of any change removeProfile makes to
        // the manager's collection.
        ArrayList<VpnProfile> copy = new ArrayList<>(profiles);
        for (VpnProfile vpnProfile : copy) {
            ProfileManager.getInstance(context).removeProfile(context, vpnProfile);
        }
    }
}
