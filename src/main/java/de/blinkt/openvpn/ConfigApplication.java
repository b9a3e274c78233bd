package de.blinkt.openvpn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.mitavio.analytics.AdImpressions;
import com.mitavio.analytics.UserInteractions;
import com.mitavio.external.ExternalLibrary;

import de.blinkt.openvpn.core.VpnStatus;

/**
 * Gives Configuration the app's context at start and the activity in front as the user moves
 * between screens, so Storage, ConfigStore and the dialogs find them. At start it also starts the
 * outside libraries (ExternalLibrary), has the analytics follow the VPN's state and hears the ad
 * library's impressions (AdImpressions).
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
        // Set first, so Configuration holds a context before the libraries and listeners below are
        // started.
        Configuration.setContext(this);
        new ExternalLibrary(this).initializeLib();
        VpnStatus.addStateListener(UserInteractions.getInstance());
        // The ad library (booted by its startup provider before this) reports impressions here.
        LanbeToConfiguration adLibrary = LanbeToConfiguration.getInstance();
        // When getInstance() gives null, no impression source is set and ad impressions are not
        // passed to analytics.
        if (adLibrary != null) {
            adLibrary.setExternalAnalytics(AdImpressions.getInstance());
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Recorded on creation as well as on resume, so the activity is already current
                // while it builds itself, and again when the user comes back to it.
                ConfigStore.updateContext(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ConfigStore.updateContext(activity);
            }

            // The remaining events leave the recorded activity unchanged, even on destroy, until
            // another activity is created or resumed.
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
