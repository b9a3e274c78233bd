/*
 * Holds the Activity that ads can currently use; attaching a non-null activity makes the display
 * manager try its queued ads right away.
 */
package com.mitavio.ads.display;

import android.app.Activity;

public class AdContext {

    private Activity activity;

    private AdDisplayManager displayManager;

    public AdContext(AdDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public void setContext(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            displayManager.showPendingAd();
        }
    }

    public Activity getActivity() {
        return activity;
    }
}
