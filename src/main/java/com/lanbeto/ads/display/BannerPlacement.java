package com.lanbeto.ads.display;

import android.app.Activity;

import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.lifecycle.LanbetoLogger;

import java.util.Objects;

/**
 * Describes one banner slot: its name, priority, host activity, refresh rate and size. Identity is
 * the name alone in equals and hashCode, which lets BannerAdManager key attachments by placement
 * across activities, and compareTo orders higher priority first.
 */
public class BannerPlacement implements Comparable<BannerPlacement> {

    private String placementName;

    private int priority;

    private Activity activity;

    private int refreshRateInSeconds;

    private String size;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BannerPlacement.class != o.getClass()) return false;
        BannerPlacement that = (BannerPlacement) o;
        // Throws NullPointerException when this placement has no name set.
        return placementName.equals(that.placementName);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPlacementName() {
        return placementName;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Example: a rate of 30 seconds gives 30000 milliseconds.
     */
    public long getRefreshRateInMillis() {
        return getRefreshRateInSeconds() * 1000;
    }

    public int getRefreshRateInSeconds() {
        int temp = refreshRateInSeconds;
        try {
            // A non-empty override from the mediation adapter replaces the configured rate; any
            // failure, such as a non-numeric override, is logged and the configured rate is
            // returned.
            String overrideBannerRefreshRate = MitavioMediationAdapter.getInstance().getOverrideBannerRefreshRate();
            if (overrideBannerRefreshRate != null && !overrideBannerRefreshRate.isEmpty()) {
                return Integer.parseInt(overrideBannerRefreshRate);
            }
        } catch (Throwable e) {
            LanbetoLogger.getInstance().logException(e);
        }
        return temp;
    }

    public String getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(placementName);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRefreshRateInSeconds(int refreshRateInSeconds) {
        this.refreshRateInSeconds = refreshRateInSeconds;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public int compareTo(BannerPlacement o) {
        // Descending order: with this priority 5 and the other 2, the result is 2 - 5 = -3, so the
        // priority-5 placement sorts first.
        return o.priority - this.priority;
    }


}
