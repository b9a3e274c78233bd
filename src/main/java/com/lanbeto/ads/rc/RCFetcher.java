package com.lanbeto.ads.rc;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanbeto.ads.config.AdConfigRepository;
import com.lanbeto.ads.util.Utils;

/**
 * The ad config as remote config serves it (key "ryn_ad_config", plain JSON). A fetch that fails,
 * or that gives no value, reports onFailed, and the booter then reads the config over HTTP.
 */
public class RCFetcher implements AdConfigRepository {

    public static final String AD_CONFIG_KEY = "ryn_ad_config";
    private static RCFetcher instance;
    private String adConfig;

    private RCFetcher() {
    }

    /**
     * Creates the single instance once; later calls keep the existing one.
     */
    public static void initialize(Application application) {
        if (instance == null) {
            instance = new RCFetcher();
        }
    }

    public static RCFetcher getInstance() {
        return instance;
    }

    /**
     * Fetches, activates, then reads the key. The completion listener runs on the main thread.
     * Each fetch overwrites adConfig, and a failed fetch sets it to null.
     */
    public void get(ConfigFetchListener listener) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            // A successful fetch still counts as failed when the key is missing or blank, since
            // getString then yields an empty string.
            adConfig = task.isSuccessful() ? remoteConfig.getString(AD_CONFIG_KEY) : null;
            if (Utils.isBlank(adConfig)) {
                listener.onFailed();
            } else {
                listener.onSuccess();
            }
        });
    }

    @Override
    public String getAdConfig() {
        return adConfig;
    }

    @Override
    public boolean needDecode() {
        // The value is plain JSON, so there is nothing to decode.
        return false;
    }
}
