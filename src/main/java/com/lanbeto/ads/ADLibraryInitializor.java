/*
 * Reads the ad mediation config on a background thread, decodes and checks it, and passes it to
 * the mediation adapter on the main thread once an activity exists. If there is no usable config
 * it calls LanbetoBooter.loadConfig, and if no activity turns up it stores the config as pending.
 * A separate, once-only entry point sets up the Google Mobile Ads and Audience Network SDKs. The
 * two entry points share only the Gson instance, and only the first uses it.
 */
package com.lanbeto.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbeto.ads.config.AdConfigRepository;
import com.lanbeto.ads.mediation.MitavioAdConfig;
import com.mitavio.ads.mediation.MitavioAdNetwork;
import com.mitavio.ads.mediation.MitavioAdUnit;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.ads.util.Utils;
import com.lanbeto.lifecycle.LanbetoBooter;
import com.lanbeto.lifecycle.LanbetoLifeCycleListener;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public class ADLibraryInitializor {
    /**
     * Makes initialize take effect only once per process; getAndSet checks and marks in one atomic
     * step.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private static Gson gson = new Gson();


    private static boolean hasConfig(@Nullable String adLoaderConfig) {
        return adLoaderConfig != null;
    }

    /**
     * The lock covers only starting the thread, so the caller returns at once, and each call
     * starts its own worker thread.
     */
    public static synchronized void applyConfig(AdConfigRepository adConfigRepository) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                String mitavioAdLoaderConfigStr = validateConfig(
                        readConfig(adConfigRepository));

                // A null result means there was no config, it was blank or undecodable, or it
                // failed validation; after a one-second pause the booter is asked to load the
                // config again.
                if (!hasConfig(mitavioAdLoaderConfigStr)) {
                    Utils.sleep(1000L);
                    LanbetoBooter.loadConfig();
                    return;
                }

                Activity activity = null;
                int retry = 0;

                // Polls at most 10 times and sleeps one second after each miss, so it waits about
                // ten seconds at most.
                do {
                    LanbetoLifeCycleListener lanbetoLifeCycleListener = LanbetoLifeCycleListener.getInstance();
                    if (lanbetoLifeCycleListener != null) {
                        activity = lanbetoLifeCycleListener.getLastActivity();
                    }

                    if (activity == null) {
                        Utils.sleep(1000L);
                    }
                    retry++;
                } while (activity == null && retry < 10);

                if (activity == null) {
                    // never get activity return
                    MitavioMediationAdapter.setPendingConfiguration(mitavioAdLoaderConfigStr);
                    Log.d("ruiv", "Exited mediation due to non init of lastActivity");
                    return;
                }

                // The activity only shows that the app is ready and is never passed on; the
                // adapter is initialized on the main looper.
                new Handler(Looper.getMainLooper()).post(() -> initializeMediation(mitavioAdLoaderConfigStr));

            }

            private static void initializeMediation(String adLoaderConfigStr) {
                MitavioMediationAdapter.initialize(adLoaderConfigStr);
            }

        };
        thread.start();
    }


    @Nullable
    private static String readConfig(AdConfigRepository adConfigRepository) {
        // Null stays null; encoded configs are trimmed, then decoded, and blank or bad input
        // becomes null; plain configs are trimmed, and blank ones become null.
        String config = adConfigRepository.getAdConfig();
        if (config != null) {
            if (adConfigRepository.needDecode()) {
                config = decodeBase64(config.trim());
            } else if (!Utils.isBlank(config)) {
                config = config.trim();
            } else {
                config = null;
            }
        }
        return config;
    }

    // The config is Base64 encoded twice
    private static String decodeBase64(String encodedString) {
        if (Utils.isBlank(encodedString)) return null;
        String decodedString = null;
        try {
            // A failure in either decode pass returns null instead of throwing; the bytes are
            // turned into text with the platform default charset.
            byte[] decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
            decodedString = new String(Base64.decode(decodedBytes, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
        return decodedString;
    }

    /**
     * Returns the input unchanged if it passes, a reserialized copy with every network's ad units
     * emptied if it is blocked, or null on null input or any parse error.
     */
    private static String validateConfig(String mitavioAdLoaderConfigStr) {
        if (mitavioAdLoaderConfigStr == null) return null;

        try {
            MitavioAdConfig mitavioAdConfig =
                    new Gson().fromJson(mitavioAdLoaderConfigStr, MitavioAdConfig.class);
            Log.w("lanbeto", "config received - " + mitavioAdConfig.getVersion());
            // Example: minLibraryVersion 240 is more than 237, so every unit set is cleared; the
            // same happens if 237 is in the disabled list or the device's default timezone ID is
            // in the disabled timezones.
            if (mitavioAdConfig.getMinLibraryVersion() > 237 ||
                    mitavioAdConfig.getDisabledLibraryVersion().contains(237) ||
                    mitavioAdConfig.getDisabledTimezones().contains(TimeZone.getDefault().getID())) {
                Log.e("lanbeto", " You are currently using obsolete version of LanbeTo library. Please update it to serve ads.  ");
                for (MitavioAdNetwork mitavioAdNetwork : mitavioAdConfig.getAdNetworks()) {
                    mitavioAdNetwork.setMitavioAdUnits(new HashSet<>());
                }
                return gson.toJson(mitavioAdConfig);
            }
            int count = 0;
            for (MitavioAdNetwork mitavioAdNetwork : mitavioAdConfig.getAdNetworks()) {
                for (MitavioAdUnit adUnit : mitavioAdNetwork.getMitavioAdUnits()) {
                    // Counts units with an eCPM above -1 and a non-empty unit ID; the count is
                    // only logged and does not change what is returned.
                    count += (adUnit.getEcpm().floatValue() * 1.0f > -1.0f) && adUnit.getAdUnit().length() > 0 ? 1 : 0;
                }
            }
            Log.w("lanbeto", "count -> " + count);

            return mitavioAdLoaderConfigStr;

        } catch (Throwable throwable) {
            Log.d("lanbeto", "invalid ad config detected. Sleep for 30 seconds before retrying");
            Utils.sleep(30 * 1000L);
        }
        return null;
    }

    public static synchronized void initialize(Context context, RequestConfiguration requestConfiguration) {
        if (initialized.getAndSet(true)) return;
        // The request configuration is set before MobileAds.initialize so it applies from the
        // start; later calls with a different configuration are ignored.
        MobileAds.setRequestConfiguration(requestConfiguration);
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(context);
    }

}
