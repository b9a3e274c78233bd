package de.blinkt.openvpn.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the remote-config value "subscription_notification": the reminder that
 * ReminderWorkerNotification posts while a subscription runs. Without localNotificationData no
 * reminder is scheduled.
 */
public class SubscriptionNotification {

    @SerializedName("local_notification_data")
    private LocalNotificationData localNotificationData;

    /**
     * Null when the config has no "local_notification_data"; in that case no reminder is
     * scheduled.
     */
    public LocalNotificationData getLocalNotificationData() {
        return localNotificationData;
    }

    /**
     * The title and message of the reminder; either is null if the config omits it.
     */
    public static class LocalNotificationData {

        @SerializedName("title")
        private String title;

        @SerializedName("message")
        private String message;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }
}
