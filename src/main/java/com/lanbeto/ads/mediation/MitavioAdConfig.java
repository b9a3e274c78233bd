/*
 * Maps the JSON ad config onto fields whose initial values act as defaults for keys the JSON
 * leaves out, and hands them out through getters; the list getters never return null.
 */
package com.lanbeto.ads.mediation;

import com.mitavio.ads.mediation.MitavioAdNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad config the library reads (JSON, Gson names = field names). Absent lists read as empty.
 * Reload times are in minutes, retry delays in seconds.
 */
public class MitavioAdConfig {

    private String version;
    private int minLibraryVersion;
    private List<Integer> disabledLibraryVersion;
    private List<String> disabledTimezones;
    private List<String> disabledPlacements;
    private List<MitavioAdNetwork> adNetworks;
    private boolean alwaysInView;
    /**
     * Gson builds the object through its no-argument constructor, so these initial values stay
     * whenever the key is missing, e.g. no adRetryDelay key gives 30.
     */
    private long adRetryDelay = 30;
    private long zoneAdRetryDelay = 30;
    private boolean adGroupEnabled;
    private int googleAppOpenAdReload = 240;
    private int googleRewardedAdReload = 60;
    private int googleBannerAdReloadTime = 60;
    /**
     * Unlike the numeric settings it has no default, so it is null when the config leaves it out.
     */
    private String overrideBannerRefreshRate;

    /**
     * A missing list comes back as a new empty list on each call, so callers can iterate without a
     * null check, but anything they add to that list is not kept.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public String getVersion() {
        return version;
    }

    public int getMinLibraryVersion() {
        return minLibraryVersion;
    }

    public List<Integer> getDisabledLibraryVersion() {
        return orEmpty(disabledLibraryVersion);
    }

    public List<String> getDisabledTimezones() {
        return orEmpty(disabledTimezones);
    }

    public List<String> getDisabledPlacements() {
        return orEmpty(disabledPlacements);
    }

    public List<MitavioAdNetwork> getAdNetworks() {
        return orEmpty(adNetworks);
    }

    public boolean IsAlwaysInView() {
        return alwaysInView;
    }

    public long getAdRetryDelay() {
        return adRetryDelay;
    }

    public long getZoneAdRetryDelay() {
        return zoneAdRetryDelay;
    }

    public boolean getAdGroupEnabled() {
        return adGroupEnabled;
    }

    public int getGoogleAppOpenAdReload() {
        return googleAppOpenAdReload;
    }

    public int getGoogleRewardedAdReload() {
        return googleRewardedAdReload;
    }

    public int getGoogleBannerAdReloadTime() {
        return googleBannerAdReloadTime;
    }

    public String getOverrideBannerRefreshRate() {
        return overrideBannerRefreshRate;
    }
}
