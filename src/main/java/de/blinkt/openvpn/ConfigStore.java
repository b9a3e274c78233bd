package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

/**
 * The name most screens use for the app's config: the active remote config and the current
 * context/activity, both held by {@link Configuration}.
 */
public class ConfigStore {

    /**
     * Aliases of Configuration's keys under the names ConfigStore callers use; the values
     * themselves live in Configuration.
     */
    public static final String DEEPLINK_EXTRA = Configuration.DEEPLINK_DATA;
    public static final String KEY_TRIAL_BLOCKED_CURRENCIES = Configuration.SUBSCRIPTION_TRIAL_BLOCKED_CURRENCIES;
    public static final String DEFAULT_URL = Configuration.DEFAULT_LANDING_PAGE;
    public static final String DEFAULT_RC_SOURCE = Configuration.REMOTE_CONFIG_SOURCE_VAL_DEFAULTS;
    public static final String SOCKET_TIME_OUT_KEY = Configuration.HTTP_SO_TIMEOUT;

    /**
     * The remote config that answers now: Firebase, or its fallback once Firebase has failed.
     */
    public static FirebaseRemoteConfig getInstance() {
        return Configuration.getRemoteConfig();
    }

    /**
     * Same object as getInstance().
     */
    public static FirebaseRemoteConfig getRemoteConfig() {
        return Configuration.getRemoteConfig();
    }

    public static Map<String, Object> getDefaults() {
        return Configuration.getConfigDefaults();
    }

    public static Context getContext() {
        return Configuration.getCurrentContext();
    }

    /**
     * Null while Configuration has no context, for example before ConfigApplication.onCreate has
     * set it.
     */
    public static Context getAppContext() {
        Context context = Configuration.getCurrentContext();
        return context == null ? null : context.getApplicationContext();
    }

    public static Activity getCurrentActivity() {
        return Configuration.getActivityContext();
    }

    /**
     * Same as getCurrentActivity().
     */
    public static Activity current() {
        return Configuration.getActivityContext();
    }

    public static void updateContext(Activity activity) {
        Configuration.setActivityContext(activity);
    }
}
