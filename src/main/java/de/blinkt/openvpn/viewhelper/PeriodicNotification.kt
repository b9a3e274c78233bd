/*
 * Decides whether a periodic reminder job should run, based on stored state, the remaining days
 * from Utils.calculateDays, and a JSON subscription-notification value from remote configuration.
 * When storage exists, days are zero or more, and the parsed JSON has localNotificationData, it
 * saves the JSON to storage and enqueues a unique job running ReminderWorkerNotification every
 * three hours while battery is not low. Missing storage, negative days, or absent data cancel that
 * job; a blank remote value leaves any schedule unchanged.
 */
package de.blinkt.openvpn.viewhelper

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.mitavio.helper.Utils
import de.blinkt.openvpn.Configuration
import de.blinkt.openvpn.Storage
import de.blinkt.openvpn.model.SubscriptionNotification
import de.blinkt.openvpn.worker.ReminderWorkerNotification
import java.util.concurrent.TimeUnit

class PeriodicNotification(private val context: Context) {


    /**
     * Only attached to the request; cancellation below goes by the unique work name instead.
     */
    private val tag: String = "TAG_REMINDER_WORKER"

    public fun scheduleNotification() {

        try {
            val storage = Storage.getInstance()
            if (storage != null) {
                val remainDays = Utils.calculateDays(context)

                // Zero still counts as active, so the job stays scheduled on the last remaining
                // day.
                if( remainDays >= 0){

                    val remoteConfig =
                        Configuration.getRemoteConfig().getString(Configuration.SUBSCRIPTION_NOTIFICATION)
                    if (!remoteConfig.isBlank()) {
                        // Malformed JSON throws and is caught at the bottom, leaving both storage
                        // and the schedule unchanged.
                        val subscriptionNotification: SubscriptionNotification? = Gson().fromJson(
                            remoteConfig,
                            SubscriptionNotification::class.java
                        )
                        // Saved before the localNotificationData check, so storage holds the
                        // latest remote JSON even when the job is then cancelled.
                        storage.localNotification = remoteConfig
                        if (subscriptionNotification?.localNotificationData != null) {
                            Utils.log("Work available")

                            val constraints: Constraints =
                                Constraints.Builder().setRequiresBatteryNotLow(true).build()

                            val periodicRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                                ReminderWorkerNotification::class.java,
                                3,
                                TimeUnit.HOURS
                            )
                                .addTag(tag).setConstraints(constraints).build()

                            // With KEEP, repeated calls leave an already enqueued job and its
                            // timing in place, so new interval or constraints here take effect
                            // only after the job is cancelled.
                            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                                "reminder_notification_work",
                                ExistingPeriodicWorkPolicy.KEEP,   // Don't replace if already scheduled
                                periodicRequest
                            )


                        } else {
                            // Every cancel branch must use the same unique name as the enqueue
                            // call to stop that job.
                            WorkManager.getInstance(context)
                                .cancelUniqueWork("reminder_notification_work")
                        }

                    }

                } else
                    WorkManager.getInstance(context)
                        .cancelUniqueWork("reminder_notification_work")

            } else
                WorkManager.getInstance(context).cancelUniqueWork("reminder_notification_work")

        }catch (e:Exception){
            e.printStackTrace()
        }



    }

}
