/*
 * Serves remote config values from two JSON objects that RCFetcher pushes in through
 * setRemoteConfig, instead of going through the parent FirebaseRemoteConfig. Each typed getter
 * first checks that both objects are set; if they are not, it returns the raw entry from the
 * defaults map. Otherwise it looks the key up in the primary object, then in the fallback object.
 * On a missing key or a JSONException it logs and returns the default entry. fetch and
 * fetchAndActivate both start an RCFetcher read on a background thread and hand back the task that
 * the fetcher will update.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import de.blinkt.openvpn.Configuration;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MitavioRemoteConfig extends FirebaseRemoteConfig {

    /**
     * Single shared instance, created eagerly at class load; RCFetcher writes its config into this
     * same object through getInstance.
     */
    private static MitavioRemoteConfig instance = new MitavioRemoteConfig();
    private JSONObject primaryConfig;
    private JSONObject fallbackConfig;
    /**
     * Each instance owns one fetcher, and the fetcher's constructor already runs the country check
     * and builds the S3 client.
     */
    private RCFetcher rc = new RCFetcher();
    private Map<String, Object> defaults;
    /**
     * Passes null for all eleven parent constructor arguments, because values are served from this
     * class's own fields; defaults start from Configuration.getConfigDefaults and can be replaced
     * by setDefaultsAsync.
     */
    MitavioRemoteConfig() {
        super(null, null, null, null,null, null, null, null, null, null, null);
        defaults = Configuration.getConfigDefaults();
    }

    public static MitavioRemoteConfig getInstance() {
        return instance;
    }



    @Override
    public Task<Boolean> activate() {
        return null;
    }

    /**
     * The primary object wins when both hold the key; the result is null when no non-null object
     * holds it.
     */
    private JSONObject findConfigContaining(String key) {
        if (primaryConfig != null && primaryConfig.has(key)) {
            return primaryConfig;
        } else if (fallbackConfig != null && fallbackConfig.has(key)) {
            return fallbackConfig;
        }

        return null;
    }

    /**
     * The interval argument is not used; this behaves exactly like fetch().
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetch();
    }
    public Task<Void> fetch() {
        // Raw type; the fetcher updates this task later, after readConfig has started its own
        // thread.
        TaskfromResult result = new TaskfromResult<>();
        rc.readConfig(result);

        return result;
    }

    @Override
    public Task<Boolean> fetchAndActivate() {
        // Same read as fetch; the fetcher applies delivered config to this instance directly, so
        // no separate activate step is involved.
        TaskfromResult result = new TaskfromResult<>();
        rc.readConfig(result);
        return result;
    }

    public boolean getBoolean(@NonNull String key) {
        // Both config objects must be set before the remote lookup runs; until the first delivery,
        // every getter answers from defaults only.
        if(! hasRemoteConfig()) {
            return readDefault(key, Boolean.class);
        }
        else {
            JSONObject jo = findConfigContaining(key);
            if (jo != null) {
                try {
                    return jo.getBoolean(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when neither object has the key or its value cannot be read as a boolean, e.g. a
        // string value "yes" makes getBoolean throw.
        System.out.println(key + " is missing on the remote config");
        return lookupDefault(key, Boolean.class);

    }

    public double getDouble(String key) {
        if(!hasRemoteConfig()) {
            return readDefault(key, Double.class);
        }

        JSONObject jo = findConfigContaining(key);
        if (jo != null) {
            try {
                return jo.getDouble(key);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        System.out.println(key + " is missing on the remote config");
        return lookupDefault(key, Double.class);
    }

    @NonNull
    public FirebaseRemoteConfigInfo getInfo() {
        // Each call builds a new info object whose fetch time is read live from the fetcher, while
        // the settings come back as null and the status is the constant 1.
        return new FirebaseRemoteConfigInfo() {
            @NonNull
            @Override
            public FirebaseRemoteConfigSettings getConfigSettings() {
                return null;
            }

            @Override
            public long getFetchTimeMillis() {
                if (rc == null) { return 0l; }
                return rc.getLastFetchedtime();
            }

            @Override
            public int getLastFetchStatus() {
                return 1;
            }
        };
    }

    @Override
    public long getLong(@NonNull String key) {

        if(!hasRemoteConfig()) {
            return readDefault(key, Long.class);
        }

        JSONObject jo = findConfigContaining(key);
        if (jo != null) {
            try {
                return jo.getLong(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        System.out.println(key + " is missing on the remote config");
        return lookupDefault(key, Long.class);
    }

    @Override
    public String getString(@NonNull String key) {
        if(!hasRemoteConfig()) {
            return readDefault(key, String.class);
        }

        JSONObject jo = findConfigContaining(key);
        if (jo != null) {
            try {
                return jo.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        System.out.println(key + " is missing on the remote config");
        return lookupDefault(key, String.class);
    }

    @Override
    public Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaults) {
        // Replaces the whole map; keys from the earlier defaults are not merged in.
        this.defaults = defaults;
        return null;
    }

    /**
     * Used after a remote miss; unlike readDefault it logs each lookup, logs again when the key
     * has no default, and returns null in that case. The cast is unchecked, so a wrongly typed
     * default surfaces as a ClassCastException at the caller.
     */
    private <T> T lookupDefault(String key, Class<T> clazz) {

        Log.e("missing_key"," looking for :"+key);
        if(defaults == null) {

            Log.e("missing_key","defaultMap is Null");
            throw new RuntimeException("defaultMap is Null");
        }

        T defaultValue = (T) defaults.get(key);
        if(defaultValue == null) {
            Log.e("missing_key","Key is missing");
        }
        return defaultValue;
    }


    /**
     * Called by RCFetcher with the whole config and its nested object; passing either one as null
     * makes hasRemoteConfig false again.
     */
    protected void setRemoteConfig(JSONObject primaryConfig, JSONObject fallbackConfig) {
        this.primaryConfig = primaryConfig;
        this.fallbackConfig = fallbackConfig;
    }

    private boolean hasRemoteConfig() {
        return primaryConfig != null && fallbackConfig != null;
    }

    /**
     * Silent variant used before any remote config is present; the class argument only fixes the
     * return type.
     */
    private <Type> Type readDefault(String key, Class<Type> aClass) {
        if(defaults == null) {
            throw new RuntimeException("defaultMap is Null");
        }
        return (Type) defaults.get(key);
    }
}
