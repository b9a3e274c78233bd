/*
 * Filters slider notifications from the remote-config JSON for this app and shows them, either by
 * opening SliderNotificationActivity or by adding a coloured banner to the activity's layout.
 * updateNotification is the entry point: it rebuilds the static notificationItems list from items
 * whose package, version rule, country and auth mode all match, then chooses between the full
 * screen and the banner. A banner tap calls updateNotification(true) again, which forces the full
 * screen. The list is static, so every instance reads and clears the same items, and the last seen
 * JSON hash is kept in Storage to detect new content.
 */
package de.blinkt.openvpn.views;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.R;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.activities.SliderNotificationActivity;
import de.blinkt.openvpn.model.NotificationItem;
import de.blinkt.openvpn.model.SliderNotification;

import java.util.ArrayList;

public class SliderNotificationManager {
    Activity activity;
    Storage storage;
    ViewGroup rootView;
    /**
     * Shared by all instances and refilled on each updateNotification call; showNotificationView
     * reads it only after that filter has run.
     */
    public static ArrayList<NotificationItem> notificationItems = new ArrayList<>();

    public SliderNotificationManager(Activity activity) {
        this.activity = activity;
        this.rootView = (ViewGroup) this.activity.findViewById(android.R.id.content).getRootView();

        try {
            // The banner goes into the first child of the content frame; if this lookup or cast
            // throws, the first child of the window's root view is used instead.
            this.rootView = (ViewGroup) ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
        } catch (Exception e) {
            this.rootView = (ViewGroup) ((ViewGroup) this.activity.findViewById(android.R.id.content).getRootView()).getChildAt(0);
        }
        this.storage = Storage.getInstance();
    }

    private boolean matchesAuthMode(NotificationItem notificationItem) {
        // Each activation-mode keyword pairs with one fixed auth-mode value held in Storage, and
        // the item matches when any keyword it lists pairs with the current mode.
        return notificationItem.getActivationMode().contains("secret_key") && storage.getAuthMode() == 222 || notificationItem.getActivationMode().contains("play_subscription") && storage.getAuthMode() == 333 || notificationItem.getActivationMode().contains("play_in_app") && storage.getAuthMode() == 555 || notificationItem.getActivationMode().contains("advertisement") && storage.getAuthMode() == 444 || notificationItem.getActivationMode().contains("promo_premium") && storage.getAuthMode() == 888;
    }

    private boolean matchesCountry(NotificationItem notificationItem) {
        // An item targets the stored country code or, through the ALL entry, every country.
        return notificationItem.getCountryCodes().contains(storage.getCurrentCountryCode()) || notificationItem.getCountryCodes().contains("ALL");
    }

    private boolean isTargetPackage(NotificationItem notificationItem) {
        // Only items whose package name equals this fixed value pass.
        return notificationItem.getPackageName().equals("com.secure.cryptovpn");
    }

    private boolean matchesVersionCode(NotificationItem notificationItem) {
        // The operator compares the fixed code 5451 with the item's versionCodes: '<' passes when
        // 5451 is below the parsed value (e.g. "6000" passes), '>' when it is above, and '=' by a
        // contains check for "5451" or ALL. An unparsable value or any other operator fails the
        // item.
        switch (notificationItem.getVersionCodeOperator()) {
            case '<':
                try {
                    return 5451 < Integer.parseInt(notificationItem.getVersionCodes());
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            case '=':
                try {
                    return notificationItem.getVersionCodes().contains(String.valueOf(5451)) || notificationItem.getVersionCodes().contains("ALL");
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            case '>':
                try {
                    return 5451 > Integer.parseInt(notificationItem.getVersionCodes());
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            default:
                return false;
        }
    }

    private boolean isNotificationHashChanged() {
        // Only the String hashCode of the raw JSON is stored, so any edit to the config text
        // counts as a change.
        String hash = String.valueOf(Configuration.remoteConfig.getString("slider_notifications").hashCode());
        if (storage.getLastNotificationHash().equals(hash)) {
            return false;
        } else {
            // Because the new hash is saved here, the full screen opens once per new content, and
            // later unforced calls show the banner instead.
            storage.setLastNotificationHash(hash);
            return true;
        }
    }

    private void showNotificationView() {
        View notificationView;
        NotificationItem notificationItemFinal = null;
        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        notificationView = layoutInflater.inflate(R.layout.notification_shutter, null);

        RelativeLayout lytNotification = notificationView.findViewById(R.id.lyt_notification_container);
        TextView tvNotificationTitle = notificationView.findViewById(R.id.tv_notification_title);
        Button btnViewNotifications = notificationView.findViewById(R.id.btn_view_notifications);

        // With nothing to show, the container is hidden and the freshly inflated view is simply
        // not attached.
        if (notificationItems == null || notificationItems.size() <= 0) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // Picks one item by priority: critical, then warning, then info. Within a level a later
        // item replaces an earlier one, and other types are skipped; e.g. info, warning, info
        // yields the warning.
        for (NotificationItem notificationItem : notificationItems) {
            if (notificationItem.getContent().getType().equals("critical")) {
                notificationItemFinal = notificationItem;
            } else
                // check warning
                if (notificationItem.getContent().getType().equals("warning")) {
                    if (notificationItemFinal == null) {
                        notificationItemFinal = notificationItem;
                    } else {
                        if (!notificationItemFinal.getContent().getType().equals("critical")) {
                            notificationItemFinal = notificationItem;
                        }
                    }
                } else {
                    if (notificationItem.getContent().getType().equals("info")) {
                        if (notificationItemFinal == null) {
                            notificationItemFinal = notificationItem;
                        } else if (!notificationItemFinal.getContent().getType().equals("critical") && !notificationItemFinal.getContent().getType().equals("warning")) {
                            notificationItemFinal = notificationItem;
                        }
                    }
                }
        }
        tvNotificationTitle.setText(notificationItemFinal.getContent().getTitle());
        if (notificationItemFinal.getContent().getType().equals("critical")) {
            lytNotification.setBackgroundColor(activity.getResources().getColor(R.color.Red));
        } else if (notificationItemFinal.getContent().getType().equals("warning")) {
            lytNotification.setBackgroundColor(activity.getResources().getColor(R.color.YellowGreen));
        } else if (notificationItemFinal.getContent().getType().equals("info")) {
            lytNotification.setBackgroundColor(activity.getResources().getColor(R.color.SlateBlue));
        }

        // Both the button and the whole banner rerun the filter with force set, which opens the
        // full notification screen.
        btnViewNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateNotification(true);
            }
        });

        lytNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateNotification(true);
            }
        });

        // Each call adds another banner view to the container.
        rootView.addView(notificationView);
    }


    private void openNotificationActivity() {
        Intent intent = new Intent(activity, SliderNotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void updateNotification(boolean isForceShow) {
        // Without remote config there is nothing to read, so the current list is left untouched.
        if (Configuration.remoteConfig == null) {
            return;
        }
        if (notificationItems != null && notificationItems.size() > 0) {
            // Clearing first keeps results from an earlier call from mixing with this one.
            notificationItems.clear();
        }
        SliderNotification sliderNotification = new Gson().fromJson(Configuration.remoteConfig.getString("slider_notifications"), SliderNotification.class);
        // A null parse result or a missing or empty notification list ends the call without
        // showing anything.
        if (sliderNotification == null || sliderNotification.getNotifications() == null || sliderNotification.getNotifications().size() <= 0) {
            return;
        }

        for (NotificationItem sn : sliderNotification.getNotifications()) {
            if (isTargetPackage(sn) && matchesVersionCode(sn) && matchesCountry(sn) && matchesAuthMode(sn)) {
                Log.d("SLIDER", "You have notifications");
                notificationItems.add(sn);
            }
        }

        if (notificationItems.size() > 0) {
            // isNotificationHashChanged runs before isForceShow is checked, so a forced call still
            // records the new hash.
            if (isNotificationHashChanged() || isForceShow) {
                openNotificationActivity();
            } else {
                // The banner edits views, so it is built on the UI thread through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNotificationView();
                    }
                });
            }
        }
    }
}
