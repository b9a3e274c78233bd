/*
 * Boots the library as an androidx.startup Initializer with no dependencies. create sets up the
 * logger and the shared configuration, registers the activity lifecycle listener, and then
 * initializes the ad modules. initializeLibraries derives debug mode from the app's debuggable
 * flag, initializes ApiData and the ads RCFetcher, passes an ad RequestConfiguration to
 * ADLibraryInitializor, and finally starts a config load. loadConfig applies the RCFetcher as the
 * ad config source on success and a new HttpAdConfigRepository on failure.
 */
package com.lanbeto.lifecycle;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.lanbeto.ads.ADLibraryInitializor;
import com.lanbeto.ads.config.HttpAdConfigRepository;
import com.lanbeto.ads.rc.ConfigFetchListener;
import com.lanbeto.ads.rc.RCFetcher;
import com.lanbeto.ads.util.ApiData;
import com.lanbeto.ads.util.Utils;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanbetoBooter implements Initializer<Boolean> {
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // Empty list, so no other Initializer has to run before this one.
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // Relies on the application context being an Application, which Android provides.
        Application application = (Application) context.getApplicationContext();
        // The logger is set up before the configuration exists, so LanbetoLogger keeps its own
        // reference to the Application.
        LanbetoLogger.getInstance().setup(application);
        // Must run before initializeLibraries, which reads LanbeToConfiguration.getInstance().
        LanbeToConfiguration.setupConfiguration(application);
        // The listener's constructor does not keep the context it receives; only the static
        // instance is set.
        application.registerActivityLifecycleCallbacks(new LanbetoLifeCycleListener(context));
        initializeLibraries();
        Log.i(LanbeToConfiguration.TAG, " \n" +
                "\n" +
                "============================================================\n" +
                "    LanbeTo library version  2.3.7 \n" +
                "============================================================\n" +
                "\n\n ");
        return true;
    }

    private static void initializeLibraries() {
        Application application = LanbeToConfiguration.getInstance().getApplication();
        // Debug mode is true only when the FLAG_DEBUGGABLE bit is set in the app's flags.
        LanbeToConfiguration.getInstance().setDebugMode((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ApiData.initialize(application);
        // This RCFetcher is the com.lanbeto.ads.rc class, not the remote config fetcher of the
        // same simple name.
        RCFetcher.initialize(application);
        ADLibraryInitializor.initialize(
                application,
                buildRequestConfiguration(
                        application,
                        LanbeToConfiguration.getInstance()
                                .getDebugMode())
                        .build()
        );
        // Called after ADLibraryInitializor.initialize, so either callback applies config to an
        // already initialized library.
        loadConfig();
    }

    public static void loadConfig(){
        RCFetcher.getInstance().get(new ConfigFetchListener() {
            @Override
            public void onFailed() {
                // A failed fetch switches the ad config source to the HTTP-backed repository.
                ADLibraryInitializor.applyConfig(new HttpAdConfigRepository());
            }

            @Override
            public void onSuccess() {
                // On success the fetcher itself is passed to applyConfig as the config source.
                ADLibraryInitializor.applyConfig(RCFetcher.getInstance());
            }
        });
    }


    /**
     * Test device ids are added only in debug mode. The maximum content rating comes from the
     * manifest metadata "com.lanbeto.ad.content.rating" and stays unset when that entry is absent.
     */
    @NonNull
    private static RequestConfiguration.Builder buildRequestConfiguration(Context context, boolean isDebugMode) {
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        if (isDebugMode)
            builder.setTestDeviceIds(Arrays.asList(Utils.testDeviceId(context)));
        String contentRating = Utils.getMetadata("com.lanbeto.ad.content.rating", context);
        if (contentRating != null)
            builder.setMaxAdContentRating(contentRating);
        return builder;
    }

}
