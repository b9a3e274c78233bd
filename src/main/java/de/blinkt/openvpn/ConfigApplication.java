package de.blinkt.openvpn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mitavio.external.ExternalLibrary;

/**
 * Gives Configuration the app's context at start and the activity in front as the user moves
 * between screens, so Storage, ConfigStore and the dialogs find them.
 */
public class ConfigApplication extends Application implements androidx.work.Configuration.Provider {

    /** WorkManager starts on first use with this configuration (the default one). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Configuration.setContext(this);
        new ExternalLibrary(this).initializeLib();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ConfigStore.updateContext(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ConfigStore.updateContext(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
