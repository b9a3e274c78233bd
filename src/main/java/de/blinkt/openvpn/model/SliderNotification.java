package de.blinkt.openvpn.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the remote-config value "slider_notifications": the list of in-app notifications
 * that SliderNotificationManager filters for this app.
 */
public class SliderNotification {

    @SerializedName("notifications")
    private ArrayList<NotificationItem> notifications;

    /**
     * Null when the config has no "notifications" key. Holds the entries in config order, before
     * filtering.
     */
    public ArrayList<NotificationItem> getNotifications() {
        return notifications;
    }
}
