package com.mitavio.analytics;

import android.os.Bundle;

import com.mitavio.servers.ServerLocationSet;

/**
 * The screens' analytics entry point; events go through UserInteractions, so they reach Firebase
 * as "user_events_" plus the name, with the common keys.
 */
public class Analytics {

    /**
     * Created eagerly, when the class loads.
     */
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String event, Bundle bundle) {
        UserInteractions.getInstance().logUserInteraction(event, bundle);
    }

    public void logEvent(String event) {
        // Without a bundle this goes through UserInteractions.log, not logUserInteraction.
        UserInteractions.getInstance().log(event);
    }

    public void trackEvent(String event) {
        // The same as logEvent(event), sent without a bundle.
        logEvent(event);
    }

    public void trackServerSelected(ServerLocationSet server) {
        UserInteractions.getInstance().logsServerSelection(server);
    }
}
