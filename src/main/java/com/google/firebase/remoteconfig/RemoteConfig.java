/*
 * Wraps one active FirebaseRemoteConfig source, either Firebase or the MitavioRemoteConfig
 * fallback, as a process-wide singleton that it publishes through Configuration. The static typed
 * getters return the configured default, or zero or an empty string, when a read throws.
 * fetchConfig puts listeners on a bounded queue. The worker thread started by getInstance takes
 * one listener at a time, starts fetchAndActivate and waits on that listener's monitor until the
 * completion callback notifies it, so the worker's fetches run one after another. A failed fetch
 * before any Firebase success switches the source to the fallback and re-queues the same listener.
 * The constructor queues a first fetch whose completion calls Configuration.onConfigReady.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mitavio.analytics.Events;
import com.mitavio.helper.Utils;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.model.ErrorDialogListener;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.jetbrains.annotations.NotNull;

/**
 * Decorates Firebase remote-config instance
 * <p>
 * Falls back to {@link MitavioRemoteConfig} when a Firebase fetch fails before Firebase has ever
 * loaded, and queues fetch requests so that a worker thread handles them one after another
 * <p>
 */
public class RemoteConfig implements Runnable {

    /**
     * Holds the singleton that getInstance creates; reset clears it.
     */
    private static RemoteConfig instance;

    /**
     * Listeners waiting for a fetch, in arrival order; ArrayBlockingQueue.add throws
     * IllegalStateException once 500 are queued.
     */
    private final BlockingQueue<OnCompleteListener> pendingListeners;
    /**
     * The active source; fetchRemoteConfig can replace it with the fallback after construction,
     * and the getter and canReadConfig read the current value.
     */
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Becomes true only after a successful fetch from a source that is not the fallback; while
     * false, a failed fetch triggers the switch to the fallback.
     */
    private boolean firebaseLoaded = false;

    public RemoteConfig() {
        // When Firebase is disabled, the fallback is used and no fetch interval settings are
        // applied.
        if (Configuration.isFirebaseDisabled()) {
            remoteConfig = MitavioRemoteConfig.getInstance();
        } else {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            final FirebaseRemoteConfigSettings settings = createSettings(Configuration.getCurrentContext());
            remoteConfig.setConfigSettingsAsync(settings);
        }
        // Defaults go on whichever source was chosen, and publishing it lets other code read the
        // same instance.
        remoteConfig.setDefaultsAsync(Configuration.getConfigDefaults());
        Configuration.setRemoteConfig(remoteConfig);
        // The queue must exist before fetchConfig below adds to it; nothing is fetched until
        // getInstance starts the worker thread after construction.
        pendingListeners = new ArrayBlockingQueue<OnCompleteListener>(500);
        fetchConfig(new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull @NotNull Task task) {
                Configuration.onConfigReady();
            }
        });
    }

    private static FirebaseRemoteConfigSettings createSettings(final Context context) {
        // Release builds allow one fetch per 900 seconds (15 * 60); debug mode allows one every 5
        // seconds.
        final long interval = !Utils.isDebugMode() ? 15 * 60 : 5;
        return new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(interval)
                .build();
    }

    /**
     * On any exception, the failure is logged as an event and the key's default is returned as a
     * Number, or 0 if there is none; for example, a default of 3 gives 3.0.
     */
    public static double getDouble(final FirebaseRemoteConfig remoteConfig, final String key) {
        try {
            return remoteConfig.getDouble(key);
        } catch (final Exception e) {
            e.printStackTrace();
            Events.logInvalidRcValueException(key, e.getLocalizedMessage());
            return hasConfigDefault(key) ? ((Number) Configuration.getConfigDefaults().get(key)).doubleValue() : 0;
        }
    }

    /**
     * Double-checked creation; the worker thread starts only after the constructor has queued the
     * first listener, so that fetch is the first one taken.
     */
    public static RemoteConfig getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (RemoteConfig.class) {
            if (instance != null) {
                return instance;
            }
            instance = new RemoteConfig();
            new Thread(instance).start();
            return instance;
        }
    }

    public static long getLong(final FirebaseRemoteConfig remoteConfig, final String key) {
        try {
            return remoteConfig.getLong(key);
        } catch (final Exception e) {
            e.printStackTrace();
            Events.logInvalidRcValueException(key, e.getLocalizedMessage());
            return hasConfigDefault(key) ? ((Number) Configuration.getConfigDefaults().get(key)).longValue() : 0;
        }
    }

    /**
     * Null, empty or whitespace-only values count as missing: "  " returns the key's default, or
     * "" when the key has no default.
     */
    public static String getString(final FirebaseRemoteConfig remoteConfig, final String key) {
        try {
            final String value = remoteConfig.getString(key);
            if ((value != null) && !value.trim().isEmpty()) {
                return value;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            Events.logInvalidRcValueException(key, e.getLocalizedMessage());
        }
        return hasConfigDefault(key) ? (String) Configuration.getConfigDefaults().get(key) : "";
    }


    /**
     * Without an activity context no dialog is shown and nothing is recorded; the negative button
     * ends the process with System.exit(0), and the positive button does nothing.
     */
    private void showNetworkError(final Exception exception) {
        if (Configuration.getActivityContext() == null) {
            return;
        }
        if (exception != null) {
            if (exception.getCause() != null) {
                exception.getCause().getMessage();
            } else {
                exception.getMessage();
            }
        }
        Helper.showErrorDialog(Configuration.getActivityContext(), false, null,
                "Make sure you are connected to the internet to use the app seamlessly.", null, "Okay",
                new ErrorDialogListener() {
                    @Override
                    public void onNegativeButtonClick() {
                        System.exit(0);
                    }

                    @Override
                    public void onPositiveButtonClick() {

                    }
                }, false);
        FirebaseCrashlytics.getInstance()
                .recordException(new IllegalAccessError("Firebase is unavailable in the first load"));
    }

    /**
     * Probes the current source by reading one fixed key; any Throwable counts as unreadable.
     */
    private boolean canReadConfig() {
        try {
            remoteConfig.getString("ryn_ad_config");
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    private static boolean hasConfigDefault(final String key) {
        return Configuration.getConfigDefaults().containsKey(key);
    }

    /**
     * Drops the singleton so that the next {@link #getInstance()} call creates a new one
     */
    public static void reset() {
        instance = null;
    }

    /**
     * Queues a config fetch; the listener is called once the fetch task has completed
     *
     * @param listener Listener to notify when task is complete
     */
    public void fetchConfig(OnCompleteListener listener) {
        // Throws IllegalStateException when 500 listeners are already waiting.
        pendingListeners.add(listener);
    }


    /**
     * Invokes {@link FirebaseRemoteConfig#fetchAndActivate()} &
     * returns callback once either success/failure task has completed
     *
     * @param listener Listener to notify when task is complete
     */
    protected Task fetchRemoteConfig(final OnCompleteListener listener) {
        // Runs when the fetch task completes; the caller passes a listener whose monitor the
        // worker holds and then waits on.
        OnCompleteListener completeListener = new OnCompleteListener() {

            @Override
            public void onComplete(@NonNull @NotNull Task task) {

                if (task.isSuccessful()) {
                    if (!(remoteConfig instanceof MitavioRemoteConfig)) {
                        firebaseLoaded = true;
                    }
                    listener.onComplete(task);
                } else {
                    // A failure before any Firebase fetch has succeeded switches permanently to
                    // MitavioRemoteConfig and retries the same listener. Once Firebase has loaded,
                    // later failures keep Firebase.
                    if (!firebaseLoaded && !Configuration.isFirebaseDisabled()) {
                        Configuration.shouldDisableFirebase(true);
                        Utils.log("Fallback is set");
                        remoteConfig = MitavioRemoteConfig.getInstance();
                        Configuration.setRemoteConfig(remoteConfig);
                        // The worker is still blocked in wait until the notify below, so this
                        // re-queued listener is taken only after this callback finishes.
                        fetchConfig(listener);
                    } else {
                        // Reached once Firebase has loaded, or when it is disabled: the listener
                        // is still called if the source can be read; otherwise only the network
                        // dialog is shown and the listener is never called.
                        if (canReadConfig()) {
                            listener.onComplete(task);
                        } else {
                            showNetworkError(task.getException());
                        }
                    }
                }
                // Wakes the worker blocked on this listener. In the fallback branch the listener
                // was re-queued, so it is fetched again, this time from MitavioRemoteConfig.
                synchronized (listener) {
                    listener.notify();
                }

            }
        };
        return remoteConfig.fetchAndActivate().addOnCompleteListener(completeListener);
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public void run() {
        try {
            worker();
        } catch (final Throwable e) {
            // Records the throwable and restarts the loop by calling run again.
            FirebaseCrashlytics.getInstance().recordException(e);
            run();
            e.printStackTrace();
        }
    }

    /**
     * The loop has no normal exit; InterruptedException from take or wait propagates to run.
     */
    protected synchronized void worker() throws InterruptedException {
        do {
            final OnCompleteListener listener = pendingListeners.take();
            // Holding the listener's monitor while the fetch starts makes a callback on another
            // thread block at its synchronized block until wait releases the monitor, so the
            // notify cannot come before the wait.
            synchronized (listener) {
                fetchRemoteConfig(listener);
                listener.wait();
            }
        } while (true);
    }
}
