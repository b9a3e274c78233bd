package com.mitavio.notifications;

/**
 * Promo notifications: the extras of a screen opened from one carry IS_OPENED_FROM_NOTIFICATION
 * set to true, which the promo analytics read.
 */
public class NotificationBuilder {

    /**
     * Extra key; the promo analytics read it as a boolean true.
     */
    public static final String IS_OPENED_FROM_NOTIFICATION = "is_opened_from_notification";
}
