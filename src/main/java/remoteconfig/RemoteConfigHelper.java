package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfig;

/**
 * The screens' entry to the app-wide remote config: each request queues a fetch on
 * {@link RemoteConfig}, which tells the listener when that fetch is done; the typed reads fall back
 * to Configuration's defaults.
 */
public class RemoteConfigHelper {

    /**
     * The instance is created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final RemoteConfigHelper instance = new RemoteConfigHelper();

    public static RemoteConfigHelper getInstance() {
        return instance;
    }

    public void fetch(OnCompleteListener listener) {
        RemoteConfig.getInstance().fetchConfig(listener);
    }

    /**
     * Despite its name, this starts a new fetch instead of waiting on one already running.
     */
    public void onFetchComplete(OnCompleteListener listener) {
        fetch(listener);
    }

    /**
     * This also queues a fresh fetch; it does not attach to a pending one.
     */
    public void addOnCompleteListener(OnCompleteListener listener) {
        fetch(listener);
    }

    /**
     * These reads are static and work on the config passed in, not on the singleton.
     */
    public static String getString(FirebaseRemoteConfig remoteConfig, String key) {
        return RemoteConfig.getString(remoteConfig, key);
    }

    public static long getLong(FirebaseRemoteConfig remoteConfig, String key) {
        return RemoteConfig.getLong(remoteConfig, key);
    }
}
