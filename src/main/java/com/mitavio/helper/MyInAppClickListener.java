package com.mitavio.helper;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Hands the deeplink of a clicked in-app message button to the screen that showed it, when that
 * screen handles deeplinks.
 */
public class MyInAppClickListener implements FirebaseInAppMessagingClickListener {

    private final Activity activity;

    public MyInAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void messageClicked(InAppMessage inAppMessage, Action action) {
        // A click without an action or without a URL does nothing.
        String url = action == null ? null : action.getActionUrl();
        // Screens that do not implement ActionClickListener ignore the click, so the message only
        // closes.
        if (url != null && !url.isEmpty() && activity instanceof ActionClickListener) {
            ((ActionClickListener) activity).onButtonClick(url);
        }
    }
}
