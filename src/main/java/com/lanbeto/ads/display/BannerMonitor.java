package com.lanbeto.ads.display;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Which placements have a banner running: one shown on a live activity, until its refresh time
 * has passed (for good when the placement does not refresh).
 */
class BannerMonitor {

    private final Map<BannerPlacement, Running> running = new HashMap<>();

    private static class Running {
        final Activity activity;
        final long since;

        Running(Activity activity, long since) {
            this.activity = activity;
            this.since = since;
        }
    }

    /**
     * Synchronized with markAdAsRunning, since both read and write the shared map.
     */
    synchronized boolean isAdRunning(BannerPlacement placement) {
        Running run = running.get(placement);
        if (run == null) return false;
        // A placement moved to another activity, or whose activity is finishing or destroyed,
        // counts as not running, so it can be shown again.
        if (run.activity != placement.getActivity() || run.activity.isFinishing() || run.activity.isDestroyed()) {
            return false;
        }
        long refresh = placement.getRefreshRateInMillis();
        // A refresh of zero or less keeps the banner running for good. With 60,000 ms, a banner
        // marked 45 s ago runs, and one marked 61 s ago does not.
        return refresh <= 0 || System.currentTimeMillis() - run.since < refresh;
    }

    synchronized void markAdAsRunning(BannerPlacement placement) {
        // Marking again replaces the entry and restarts the clock.
        running.put(placement, new Running(placement.getActivity(), System.currentTimeMillis()));
    }
}
