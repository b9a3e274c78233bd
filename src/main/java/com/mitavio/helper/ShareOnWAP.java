/*
 * Opens a WhatsApp chat with the support number held in remote config, through a lazily created
 * singleton. contactWhatsApp uses the current activity or, when none is current, the app context.
 * It strips every non-digit from the number and fires a wa.me view intent. With no context or no
 * digits left it does nothing, and a device with no app for the link only logs.
 */
package com.mitavio.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.blinkt.openvpn.ConfigStore;

/**
 * Opens a WhatsApp chat with the support contact that remote config names.
 */
public class ShareOnWAP {

    public static final String WHATSAPP_SUPPORT_CONTACT = "whatsapp_support_contact";
    private static ShareOnWAP instance;

    private ShareOnWAP() {
    }

    public static synchronized ShareOnWAP getInstance() {
        if (instance == null) {
            instance = new ShareOnWAP();
        }
        return instance;
    }

    public void contactWhatsApp() {
        Context context = Utils.getCurrentActivity() != null ? Utils.getCurrentActivity() : ConfigStore.getContext();
        String contact = ConfigStore.getRemoteConfig().getString(WHATSAPP_SUPPORT_CONTACT);
        // A value made only of signs, spaces or brackets has no digits left, so it stops here like
        // a missing one.
        if (context == null || contact == null || contact.replaceAll("\\D", "").isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + contact.replaceAll("\\D", "")));
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.log("No app can open the WhatsApp link: " + e.getMessage());
        }
    }
}
