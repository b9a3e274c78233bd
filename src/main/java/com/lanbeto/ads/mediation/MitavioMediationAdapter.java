/*
 * Turns the ad config JSON into one adapter holding ad wrappers, then answers queries for the
 * highest-eCPM ready ad. initialize parses the JSON, and when parsing gives nothing or no activity
 * is known yet it stores the text in pendingConfiguration; applyPendingConfiguration retries with
 * it later. A successful run sets mitavioAdConfig, then replaces instance with a new adapter and
 * fills its two lists, so getInstance returns null until one run succeeds. The query methods read
 * the lists under the adapter's lock, while the config getters read the shared static config.
 */
package com.lanbeto.ads.mediation;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdSize;
import com.google.gson.Gson;
import com.lanbeto.ads.AdTypes;
import com.lanbeto.ads.GoogleAppOpenInterstitialAd;
import com.lanbeto.ads.GoogleRewardedInterstitialAd;
import com.lanbeto.ads.MitavioAd;
import com.lanbeto.ads.banner.BannerSizeFactory;
import com.lanbeto.ads.banner.GoogleBannerAd;
import com.lanbeto.ads.util.Utils;
import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.lanbeto.lifecycle.LanbetoLifeCycleListener;
import com.mitavio.ads.ADType;
import com.mitavio.ads.AdcolonyInterstitialAd;
import com.mitavio.ads.ApplovinInterstitialAd;
import com.mitavio.ads.AppoDealInterstitalAd;
import com.mitavio.ads.GoogleRewardAd;
import com.mitavio.ads.MitavioInterstitialAd;
import com.mitavio.ads.mediation.MitavioAdNetwork;
import com.mitavio.ads.mediation.MitavioAdUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one ad wrapper per ad unit of the ad config, keeps them loading, and hands out the best
 * (highest eCPM) loaded, valid ad of a kind. Full-screen units of AdMob, AppLovin, AdColony and
 * Appodeal become the app's interstitial wrappers (getAd); Google units become banners (units with
 * a size), app-open or rewarded-interstitial ads (getAdFromMediation). The wrappers are made on
 * the UI thread for the last activity, which is why the config waits for one.
 */
public class MitavioMediationAdapter {

    private static final String TAG = LanbeToConfiguration.TAG;
    /**
     * Replaced, not reused, on each successful initialize; the earlier adapter and its wrappers
     * are then no longer reachable through getInstance.
     */
    private static volatile MitavioMediationAdapter instance;
    private static volatile MitavioAdConfig mitavioAdConfig;
    /**
     * Guarded by the class lock, since each method that writes it is static synchronized.
     */
    private static String pendingConfiguration;

    /**
     * Full-screen wrappers from the AdMob, AppLovin, AdColony and Appodeal units, searched by
     * getAd and counted by getValidAdsPercentage.
     */
    private final List<MitavioInterstitialAd> interstitialAds = new ArrayList<>();
    /**
     * Google banner, app-open and rewarded-interstitial wrappers, searched by type in
     * getAdFromMediation.
     */
    private final List<MitavioAd> ads = new ArrayList<>();

    private MitavioMediationAdapter() {
    }

    public static MitavioMediationAdapter getInstance() {
        return instance;
    }

    public static MitavioAdConfig getMitavioAdConfig() {
        return mitavioAdConfig;
    }

    /** Keeps a config that came before any activity, for the first activity that resumes. */
    public static synchronized void setPendingConfiguration(String config) {
        pendingConfiguration = config;
    }

    /**
     * Re-runs initialize with the kept text; if config or activity is still missing, initialize
     * keeps it pending again, so this can be called on each resume until one attempt succeeds.
     */
    public static synchronized void applyPendingConfiguration() {
        if (pendingConfiguration != null) {
            initialize(pendingConfiguration);
        }
    }

    public static synchronized void initialize(String config) {
        // Gson gives null for null or empty text, which is kept as pending below; malformed JSON
        // throws out of this method and leaves the pending text as it was.
        MitavioAdConfig adConfig = new Gson().fromJson(config, MitavioAdConfig.class);
        LanbetoLifeCycleListener lifeCycle = LanbetoLifeCycleListener.getInstance();
        Activity activity = lifeCycle == null ? null : lifeCycle.getLastActivity();
        if (adConfig == null || activity == null) {
            pendingConfiguration = config;
            return;
        }
        // Cleared only once both config and activity exist, so a failed attempt never loses the
        // text.
        pendingConfiguration = null;
        // Set before instance, so any adapter obtained through getInstance finds a config behind
        // its config getters.
        mitavioAdConfig = adConfig;
        MitavioMediationAdapter adapter = new MitavioMediationAdapter();
        instance = adapter;
        for (MitavioAdNetwork network : adConfig.getAdNetworks()) {
            // A network without units, or a unit with a blank id, adds nothing; getAdUnit returns
            // "" for a missing id, which isBlank also skips.
            if (network.getMitavioAdUnits() == null) continue;
            for (MitavioAdUnit unit : network.getMitavioAdUnits()) {
                if (Utils.isBlank(unit.getAdUnit())) continue;
                adapter.add(network, unit, activity);
            }
        }
        Log.i(TAG, "mediation ready: " + adapter.interstitialAds.size() + " interstitial, "
                + adapter.ads.size() + " other ads, config " + adConfig.getVersion());
    }

    private void add(MitavioAdNetwork network, MitavioAdUnit unit, Activity activity) {
        String id = unit.getAdUnit();
        // A vendor missing from the config adds no wrapper; switching on a null enum would throw.
        if (network.getAdVendor() == null) return;
        switch (network.getAdVendor()) {
            case ADMOB:
                interstitialAds.add(new GoogleRewardAd(activity, ADType.MEDIATION, id));
                return;
            case APPLOVIN:
                // AppLovin is the only interstitial wrapper here given the unit's eCPM; the other
                // three constructors take none.
                interstitialAds.add(new ApplovinInterstitialAd(activity, ADType.MEDIATION, id, unit.getEcpm()));
                return;
            case ADCOLONY:
                interstitialAds.add(new AdcolonyInterstitialAd(activity, ADType.MEDIATION, id));
                return;
            case APPODEAL:
                interstitialAds.add(new AppoDealInterstitalAd(activity, ADType.MEDIATION, id));
                return;
            case GOOGLE:
                MitavioAd ad = null;
                // Size takes precedence over type: a sized unit becomes a banner or nothing, e.g.
                // a unit with a size and type APP_OPEN never becomes an app-open ad.
                if (!Utils.isBlank(unit.getSize())) {
                    Object size = BannerSizeFactory.getInstance().createAdSize("GOOGLE", unit.getSize());
                    // The instanceof test also drops a null or non-Google result from the factory.
                    if (size instanceof AdSize) ad = new GoogleBannerAd(activity, unit, (AdSize) size);
                } else if ("APP_OPEN".equals(unit.getType())) {
                    ad = new GoogleAppOpenInterstitialAd(activity, id, unit.getEcpm());
                } else if ("REWARDED_INTERSTITIAL".equals(unit.getType())) {
                    ad = new GoogleRewardedInterstitialAd(activity, id, unit.getEcpm());
                }
                if (ad != null) {
                    ads.add(ad);
                    // Only these Google wrappers are reloaded here; the interstitial wrappers
                    // above are created without a reload call.
                    ad.reload();
                }
                return;
            default:
                Log.w(TAG, "no ad wrapper for " + network.getAdVendor() + " unit " + id);
        }
    }

    /** The best loaded, valid interstitial wrapper, or null when none is ready. */
    public synchronized MitavioInterstitialAd getAd() {
        MitavioInterstitialAd best = null;
        for (MitavioInterstitialAd ad : interstitialAds) {
            // Strict greater-than keeps the earliest of equal eCPMs, so with two ready units at
            // 1.5 the one listed first in the config wins; unloaded or invalid wrappers never
            // count.
            if (ad.isAdLoaded() && ad.isAdValid() && (best == null || ad.getEcpm() > best.getEcpm())) {
                best = ad;
            }
        }
        return best;
    }

    /** The best loaded, valid ad of the given kind (and banner size, when one is asked for). */
    public synchronized <T extends MitavioAd> T getAdFromMediation(Class<T> type, String size) {
        T best = null;
        for (MitavioAd ad : ads) {
            // Besides kind, loading and validity, isSizeMatching filters by the requested size;
            // the isInstance check is what lets the cast below succeed.
            if (type.isInstance(ad) && ad.isAdLoaded() && ad.isAdValid() && ad.isSizeMatching(size)
                    && (best == null || ad.getEcpm() > best.getEcpm())) {
                best = type.cast(ad);
            }
        }
        return best;
    }

    /** Share (0-100) of the ads of a kind that are loaded and valid now. */
    public synchronized int getValidAdsPercentage(AdTypes adTypes) {
        // Guards the division below: with no interstitial wrappers the share is 0.
        if (interstitialAds.isEmpty()) return 0;
        int valid = 0;
        for (MitavioInterstitialAd ad : interstitialAds) {
            if (ad.isAdLoaded() && ad.isAdValid()) valid++;
        }
        // The count covers the interstitial wrappers, and integer division rounds down: 2 ready
        // out of 3 gives 66.
        return valid * 100 / interstitialAds.size();
    }

    public boolean isPlacementDisAllowed(String placementName) {
        // Exact, case-sensitive match, as List.contains compares the strings with equals.
        return mitavioAdConfig.getDisabledPlacements().contains(placementName);
    }

    public String getConfigVersion() {
        return mitavioAdConfig.getVersion();
    }

    public int getGoogleAppOpenAdReload() {
        return mitavioAdConfig.getGoogleAppOpenAdReload();
    }

    public int getGoogleRewardedAdReload() {
        return mitavioAdConfig.getGoogleRewardedAdReload();
    }

    public int getGoogleBannerAdReloadTime() {
        return mitavioAdConfig.getGoogleBannerAdReloadTime();
    }

    public String getOverrideBannerRefreshRate() {
        return mitavioAdConfig.getOverrideBannerRefreshRate();
    }
}
