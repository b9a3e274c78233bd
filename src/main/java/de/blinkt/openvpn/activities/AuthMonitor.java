package de.blinkt.openvpn.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * For a user who holds no access yet: waits for the sign-in result that a push message brings
 * (MyFirebaseMessagingService broadcasts it after storing the key's access). On success the
 * watched screen is built again, so it finds the stored access; on failure the reason is shown.
 */
public final class AuthMonitor extends BroadcastReceiver {

    public static final String ACTION_AUTH_STATUS = "com.mitavio.newlife";
    static final String EXTRA_AUTH_SUCCESS = "auth_success", EXTRA_AUTH_STATUS_MESSAGE = "auth_status_message";

    /**
     * At most one receiver is registered at a time. start and stop share the class lock to keep it
     * so.
     */
    private static AuthMonitor running;
    private WeakReference<Activity> watched;

    private AuthMonitor(Activity activity) {
        watched = new WeakReference<>(activity);
    }

    /** Watches for the result on behalf of this screen; a monitor already running moves to it. */
    public static synchronized void start(Activity activity) {
        // A later screen takes over the registered receiver instead of registering a second one,
        // so each result is handled once.
        if (running != null) {
            running.watched = new WeakReference<>(activity);
            return;
        }
        running = new AuthMonitor(activity);
        // Registered on the application context so it outlives the watched screen. Not exported,
        // so broadcasts from other apps do not reach it.
        ContextCompat.registerReceiver(activity.getApplicationContext(), running,
                new IntentFilter(ACTION_AUTH_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Held weakly, so the screen may already be gone. The monitor does not keep it alive.
        Activity activity = watched.get();
        if (intent.getBooleanExtra(EXTRA_AUTH_SUCCESS, false)) {
            // Unregisters on success only. After a failure it keeps listening for a later result.
            stop(context);
            if (activity != null && !activity.isFinishing()) {
                activity.recreate();
            }
        } else if (activity != null && intent.getStringExtra(EXTRA_AUTH_STATUS_MESSAGE) != null) {
            Toast.makeText(activity, intent.getStringExtra(EXTRA_AUTH_STATUS_MESSAGE), Toast.LENGTH_LONG).show();
        }
    }

    private static synchronized void stop(Context context) {
        if (running != null) {
            context.getApplicationContext().unregisterReceiver(running);
            running = null;
        }
    }
}
