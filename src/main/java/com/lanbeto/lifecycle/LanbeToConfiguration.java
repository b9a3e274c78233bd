/*
 * Holds the process-wide Application, a debug flag and an optional external analytics listener,
 * and reads ad retry timing and the ad group switch from the MitavioMediationAdapter's config. The
 * single instance is created by setupConfiguration, whose constructor stores it in the static
 * field, so getInstance returns null until that call. log stays silent, because loggingEnabled is
 * set false and no code here sets it true.
 */
package com.lanbeto.lifecycle;

import android.app.Application;
import android.util.Log;

import com.lanbeto.ads.analytics.LanbeToAnalyticsListener;
import com.lanbeto.ads.mediation.MitavioAdConfig;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;

public class LanbeToConfiguration {
    public static final String TAG = "lanbeto";
    private static LanbeToConfiguration instance;
    private final Application application;
    private boolean debugMode = false;
    private boolean loggingEnabled = false;
    private LanbeToAnalyticsListener externalAnalytics =  null;

    /**
     * Package-private; the constructor itself publishes the instance, so a second call replaces
     * the first.
     */
    LanbeToConfiguration(Application application) {
        this.application = application;
        instance = this;
        this.loggingEnabled = false;

    }

    public static LanbeToConfiguration getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }


    public boolean getDebugMode() {
        return debugMode;
    }

    public static void log(String message) {
        if (LanbeToConfiguration.instance != null && LanbeToConfiguration.instance.loggingEnabled)
            Log.i(TAG, message);
    }

    /**
     * The local reference is discarded; the constructor's own assignment to instance is what keeps
     * the object reachable.
     */
    public static void setupConfiguration(Application application) {
        LanbeToConfiguration configuration = new LanbeToConfiguration(application);

    }

    /**
     * Package-private and chainable; LanbetoBooter sets it from the app's debuggable flag.
     */
    LanbeToConfiguration setDebugMode(boolean mode) {
        debugMode = mode;
        return this;
    }







    /**
     * Requires both the adapter and its config to be non-null; retryDelayWithManager uses a new
     * MitavioAdConfig's value when either is null.
     */
    public long defaultRetryDelay() {
        MitavioMediationAdapter adapter = MitavioMediationAdapter.getInstance();
        return adapter.getMitavioAdConfig().getAdRetryDelay();
    }

    public LanbeToAnalyticsListener getExternalAnalytics() {
        return externalAnalytics;
    }


    /**
     * False while the adapter or its config is not yet available.
     */
    public boolean isAdGroupEnabled() {
        if (MitavioMediationAdapter.getInstance() == null ||
                MitavioMediationAdapter.getInstance().getMitavioAdConfig() == null) return false;
        return MitavioMediationAdapter.getInstance()
                .getMitavioAdConfig()
                .getAdGroupEnabled();
    }

    public long retryDelayWithManager() {
        if (MitavioMediationAdapter.getInstance() == null || MitavioMediationAdapter.getInstance().getMitavioAdConfig() == null)
            return new MitavioAdConfig().getAdRetryDelay();
        return MitavioMediationAdapter.getInstance()
                .getMitavioAdConfig()
                .getAdRetryDelay();
    }
    public void setExternalAnalytics(LanbeToAnalyticsListener externalAnalytics) {
        this.externalAnalytics = externalAnalytics;
        LanbetoLogger.getInstance().logMessage("External Analytics Added");
    }


    /**
     * Same precondition as defaultRetryDelay: the adapter and its config must be non-null.
     */
    public long zoneAdRetryDelay() {
        MitavioMediationAdapter adapter = MitavioMediationAdapter.getInstance();
        return adapter.getMitavioAdConfig().getZoneAdRetryDelay();
    }
    public boolean isAdAllowed() {
        return true;
    }

}
