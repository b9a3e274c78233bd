package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.blinkt.openvpn.VpnProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the OpenVPN engine's profile store (the engine is outside code that cannot be
 * had). Profiles are kept in memory and in the SharedPreferences file "VPNList".
 */
public class ProfileManager {

    private static final String PREFS_NAME = "VPNList";
    private static final String KEY_PROFILES = "profiles";
    private static ProfileManager instance;

    private final Map<String, VpnProfile> profiles = new LinkedHashMap<>();

    private ProfileManager(Context context) {
        String json = prefs(context).getString(KEY_PROFILES, null);
        if (json != null) {
            List<VpnProfile> saved = new Gson().fromJson(json, new TypeToken<List<VpnProfile>>() {
            }.getType());
            for (VpnProfile profile : saved) {
                profiles.put(profile.getUUIDString(), profile);
            }
        }
    }

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager(context.getApplicationContext());
        }
        return instance;
    }

    public static VpnProfile get(Context context, String uuid) {
        return getInstance(context).getProfileByUUID(uuid);
    }

    /** Ends the connection of the profile that LaunchVPN started: the VPN reports not connected. */
    public static void setConntectedVpnProfileDisconnected(Context context) {
        // Unlike the OpenVPN engine's ProfileManager, which only clears its saved last connected
        // profile, this stub reports NOPROCESS at LEVEL_NOTCONNECTED through VpnStatus, so every
        // state listener is told that the VPN has stopped.
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized Collection<VpnProfile> getProfiles() {
        return new ArrayList<>(profiles.values());
    }

    public synchronized VpnProfile getProfileByUUID(String uuid) {
        return uuid == null ? null : profiles.get(uuid);
    }

    public synchronized void addProfile(Context context, VpnProfile profile) {
        profiles.put(profile.getUUIDString(), profile);
        save(context);
    }

    public synchronized void removeProfile(Context context, VpnProfile profile) {
        profiles.remove(profile.getUUIDString());
        save(context);
    }

    private void save(Context context) {
        prefs(context).edit().putString(KEY_PROFILES, new Gson().toJson(new ArrayList<>(profiles.values()))).apply();
    }
}
