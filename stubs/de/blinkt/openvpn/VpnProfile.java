package de.blinkt.openvpn;

import java.util.UUID;

/**
 * Stand-in for the OpenVPN engine's profile (the engine is outside code that cannot be had): a
 * name, a UUID and the imported configuration text.
 */
public class VpnProfile {

    private final String mUuid;
    public String mName;
    public String mConfig;

    public VpnProfile(String name, String config) {
        mUuid = UUID.randomUUID().toString();
        mName = name;
        mConfig = config;
    }

    public UUID getUUID() {
        return UUID.fromString(mUuid);
    }

    public String getUUIDString() {
        return mUuid;
    }

    public String getName() {
        return mName;
    }
}
