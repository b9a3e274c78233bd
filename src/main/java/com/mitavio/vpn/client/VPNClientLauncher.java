/*
 * Loads remote configuration and then starts the VPN. startClient waits for the remote-config
 * task. startServer then calls updateStorage, notifies the listener, and either launches LaunchVPN
 * with the first stored profile or asks ServerUpdation to produce one. When
 * ServerConfig.isLatestServer returns true for the remote value, updateStorage refreshes the
 * server list. For allowed countries it parses the list from remote-config JSON; for others it
 * runs an asynchronous network fetch. updateStorage then copies cipher, protocol, HTTPS, header,
 * traffic, timeout and version settings from remote config into the shared CountryLocator.
 * errorDialog is only dismissed in this class, from onActivityPause.
 */
package com.mitavio.vpn.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mitavio.helper.Utils;
import com.mitavio.servers.ServerConfig;
import com.mitavio.servers.ServerUpdation;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.model.apiresponse.ServerListConfig;
import de.blinkt.openvpn.model.apiresponse.ServerResponse;
import de.blinkt.openvpn.network.OnNetworkTaskCompleteCallback;
import de.blinkt.openvpn.network.ServerListFetcher;

import remoteconfig.RemoteConfigHelper;


public class VPNClientLauncher {
    private Dialog errorDialog;
    /**
     * The fetched list is saved only when the result is a ServerListConfig. Failures are ignored,
     * so the stored list stays as it was.
     */
    private void addNetworkCall(String currentCountry) {
        new ServerListFetcher().fetch(null, currentCountry, new OnNetworkTaskCompleteCallback() {
            @Override
            public void onTaskComplete(Object o) {
                if(o instanceof ServerListConfig){
                    Utils.saveConfig((ServerListConfig) o, false, currentCountry);
                }
            }

            @Override
            public void onTaskFailure(String errorMessage, boolean shouldRetry) {

            }
        }, true, null, false);
    }

    /**
     * Applied instead of the four regular settings when Utils.useDebug() is true. The remaining
     * settings are set the same way in both modes.
     */
    private void handleDebugMode(CountryLocator countryLocator, FirebaseRemoteConfig mFirebaseRemoteConfig) {
            countryLocator.setCipher(mFirebaseRemoteConfig.getString("debug_cipher"));
            countryLocator.setSSLProtocol(mFirebaseRemoteConfig.getString("debug_ssl_protocol"));
            countryLocator.setSSLProtocolArray(mFirebaseRemoteConfig.getString("debug_ssl_protocol_array"));
            countryLocator.setProtocol(mFirebaseRemoteConfig.getString("debug_protocol"));
    }
    /**
     * updateStorage runs first so the CountryLocator values are in place before a profile is
     * launched. The profile used is whichever the profiles collection yields first. With no
     * profiles, no VPN is started here and only a profile update is triggered.
     */
    private void startServer(final Activity activity, final ClientOnLaunchListener clientOnLaunchListener) {
        updateStorage();
        clientOnLaunchListener.onStart();
        VpnProfile profile = null;
        ProfileManager profileManager = ProfileManager.getInstance(activity);
        if (!profileManager.getProfiles().isEmpty())
            profile = profileManager.getProfiles().iterator().next();
        if (profile != null) {
            startVpn(activity, profile);
        } else {
            updateProfile(activity);
        }
    }

    private void startVpn(Activity activity, VpnProfile profile) {
        Intent intent = new Intent(activity, LaunchVPN.class);
        // LaunchVPN receives the profile by its UUID string rather than as an object.
        intent.putExtra("de.blinkt.openvpn.shortcutProfileUUID", profile.getUUID().toString());
        intent.setAction(Intent.ACTION_MAIN);
        activity.startActivity(intent);
    }

    private void updateProfile(Activity activity) {
        ServerUpdation serverUpdation = new ServerUpdation(activity);
        serverUpdation.shouldUpdateProfile(true);
        serverUpdation.triggerServerUpdation(null);
    }

    private void updateStorage() {
        CountryLocator countryLocator = CountryLocator.getInstance();
        ServerConfig config = ServerConfig.getInstance();
        FirebaseRemoteConfig mFirebaseRemoteConfig = ConfigStore.getInstance();
        // When isLatestServer returns false, the stored server list is left untouched and only the
        // settings below are refreshed.
        if(config.isLatestServer(mFirebaseRemoteConfig.getString("kanda_mrugam_vaal_v3"))) {
            if (Helper.isCountryAllowed(countryLocator.getCountry())) {
                try {
                    Utils.log("Fetching remoteConfig");
                    // Parse or save errors are recorded to Crashlytics and do not stop the launch;
                    // the settings below are still applied.
                    ServerResponse response = new Gson().fromJson(ConfigStore.getInstance().getString("kg_ryn_server_list_by_country"), ServerResponse.class);
                    Utils.saveRemoteConfigServerList(response, countryLocator.getCountry(), false);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                // The fetch runs asynchronously, and startServer goes on without waiting for its
                // result.
                addNetworkCall(countryLocator.getCountry());
            }
        }
        if(Utils.useDebug()) {
            handleDebugMode(countryLocator, mFirebaseRemoteConfig);
        }else {
            countryLocator.setCipher(RemoteConfigHelper.getString(mFirebaseRemoteConfig, "ryn_cipher"));
            countryLocator.setSSLProtocol(mFirebaseRemoteConfig.getString("ssl_protocol"));
            countryLocator.setSSLProtocolArray(mFirebaseRemoteConfig.getString("ssl_protocol_array"));
            countryLocator.setProtocol(mFirebaseRemoteConfig.getString("kanda_mrugam_chattam_v2"));
        }
            countryLocator.setDualHttpsConfig(RemoteConfigHelper.getString(mFirebaseRemoteConfig, "ryn_dual_https_config"));
            countryLocator.setDualHttpsPair(RemoteConfigHelper.getString(mFirebaseRemoteConfig, "dual_https_pairs"));
            countryLocator.setDummyPacketConfig(mFirebaseRemoteConfig.getString("dummy_packet_config"));
            countryLocator.setHttpHeader(mFirebaseRemoteConfig.getString("http_header"));
            try {
                // If reading header_count throws ClassCastException, the header count falls back
                // to "0".
                countryLocator.setHttpHeaderCount(mFirebaseRemoteConfig.getString("header_count"));
            }catch (ClassCastException e){
                countryLocator.setHttpHeaderCount("0");
            }
            countryLocator.setTrafficCutoff(mFirebaseRemoteConfig.getLong("minimum_traffic"));
            countryLocator.setShuffle(mFirebaseRemoteConfig.getString("shuffle"));
            countryLocator.setSocketTimeout(RemoteConfigHelper.getLong(mFirebaseRemoteConfig, "socket_time_out"));
            // The cast to int keeps only the low 32 bits of the long, so values beyond the int
            // range wrap around.
            countryLocator.setHttpSoTimeout((int) RemoteConfigHelper.getLong(mFirebaseRemoteConfig, ConfigStore.SOCKET_TIME_OUT_KEY));
            countryLocator.setMandatoryVersion(mFirebaseRemoteConfig.getLong("kandamrugam_nirbandham"));
    }

    /**
     * Meant to be called when the hosting activity pauses, so that a showing error dialog is
     * closed.
     */
    public void onActivityPause(){
        if(errorDialog != null && errorDialog.isShowing()){
            errorDialog.dismiss();
        }
    }

    /**
     * The listener's onStart is called only after the remote-config task completes, whether or not
     * it succeeded.
     */
    public void startClient(final Activity activity, final ClientOnLaunchListener clientOnLaunchListener) {
        // The launch waits for the remote-config task; if that fetch fails the client still
        // starts with the last stored remote-config values.
        RemoteConfigHelper.getInstance().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                if(!task.isSuccessful())
                    Utils.log("Remote config fetch failed, using stored values");
                startServer(activity, clientOnLaunchListener);
            }
        });
    }

}
