/*
 * Every getter reads only the map given last to setDefaultsAsync, which replaces the whole map,
 * and activate always reports false, while the real SDK can switch to fetched values.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not served, and its backend cannot be
 * reached here). A fetch fails as it would without that backend; values come from the defaults
 * given to setDefaultsAsync, read as Firebase reads them (missing: "", 0, false).
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    /** Package-private, like the library's: MitavioRemoteConfig calls it with nulls. */
    FirebaseRemoteConfig(Context context, FirebaseApp app, Object installations, Object abTesting,
                         Executor executor, Object fetchedConfigs, Object activatedConfigs,
                         Object defaultConfigs, Object fetchHandler, Object getHandler,
                         Object metadata) {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(null, null, null, null, null, null, null, null, null, null, null);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("The Firebase Remote Config backend is not available"));
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        if (value instanceof Number) return ((Number) value).longValue();
        return value == null ? 0 : Long.parseLong(String.valueOf(value).trim());
    }

    public double getDouble(String key) {
        Object value = defaults.get(key);
        if (value instanceof Number) return ((Number) value).doubleValue();
        return value == null ? 0 : Double.parseDouble(String.valueOf(value).trim());
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        // Only "true", in any case, counts as true here, while Firebase also accepts 1, t, yes, y
        // and on.
        return value != null && Boolean.parseBoolean(String.valueOf(value).trim());
    }
}
