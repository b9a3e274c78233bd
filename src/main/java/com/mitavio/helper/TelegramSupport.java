/*
 * Opens the Telegram support link held in remote config, through a lazily created singleton. send
 * uses the current activity or, when none is current, the app context. It trims the link and fires
 * a view intent. A missing context or a blank link makes it a no-op, and a device with no app for
 * the link only logs.
 */
package com.mitavio.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.Configuration;

/**
 * Opens the Telegram support link that remote config names (Configuration.TELEGRAM_CONTACT).
 */
public class TelegramSupport {

    private static TelegramSupport instance;

    private TelegramSupport() {
    }

    public static synchronized TelegramSupport getInstance() {
        if (instance == null) {
            instance = new TelegramSupport();
        }
        return instance;
    }

    public void send() {
        Context context = Utils.getCurrentActivity() != null ? Utils.getCurrentActivity() : ConfigStore.getContext();
        String link = ConfigStore.getRemoteConfig().getString(Configuration.TELEGRAM_CONTACT);
        if (context == null || link == null || link.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()));
        // Starting an activity from the app context, not an activity, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.log("No app can open the Telegram link: " + e.getMessage());
        }
    }
}
