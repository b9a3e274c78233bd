/*
 * A WorkManager job that reads stored JSON, builds one notification from it and posts it. Every
 * run ends in success, whether or not anything is shown.
 */
package de.blinkt.openvpn.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.model.SubscriptionNotification;

/**
 * The subscription reminder that PeriodicNotification schedules every three hours: posts the
 * title and message of the notification data it stored (Storage.getLocalNotification). The
 * notification opens the app.
 */
public class ReminderWorkerNotification extends Worker {

    /**
     * The channel and id are fixed, so each run replaces the reminder already showing instead of
     * adding another.
     */
    public static final String CHANNEL_ID = "subscription_reminder";
    public static final int NOTIFICATION_ID = 3301;

    public ReminderWorkerNotification(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Gson returns null when the stored JSON is null, and the check below turns that into a
        // quiet success.
        SubscriptionNotification notification = new Gson().fromJson(new Storage(context).getLocalNotification(), SubscriptionNotification.class);
        // Returning success instead of failure stops WorkManager from retrying a run that has
        // nothing to post.
        if (notification == null || notification.getLocalNotificationData() == null) {
            return Result.success();
        }
        SubscriptionNotification.LocalNotificationData data = notification.getLocalNotificationData();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O onward. Creating one again with an existing id keeps
        // the existing channel, so repeating this on every run changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // This is null when the package has no launcher activity, and then the notification is
        // posted without a tap action.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.placeholder_art)
                .setContentTitle(data.getTitle())
                .setContentText(data.getMessage())
                .setAutoCancel(true);
        if (open != null) {
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
        return Result.success();
    }
}
