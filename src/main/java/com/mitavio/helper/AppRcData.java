package com.mitavio.helper;

import de.blinkt.openvpn.ConfigStore;

/**
 * Reads one remote-config value for the app, falling back to a default when the key has no value.
 */
public class AppRcData {

    public String get(String key, String defaultValue) {
        String value = ConfigStore.getRemoteConfig().getString(key);
        // A blank value counts as unset, and whitespace around a value is dropped.
        return value == null || value.trim().isEmpty() ? defaultValue : value.trim();
    }
}
