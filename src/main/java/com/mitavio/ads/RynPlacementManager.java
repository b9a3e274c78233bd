package com.mitavio.ads;

import android.app.Activity;
import android.util.Log;

import com.lanbeto.ads.AdTypes;
import com.lanbeto.ads.display.AdCompletion;
import com.lanbeto.ads.display.DisplayManager;
import com.lanbeto.ads.display.InterstitialPlacement;
import com.lanbeto.ads.display.InterstitialPlacementBuilder;
import com.lanbeto.ads.display.NativeAdListener;
import com.lanbeto.ads.display.NativePlacement;
import com.lanbeto.ads.display.NativePlacementBuilder;
import com.lanbeto.ads.display.RewardedPlacement;
import com.lanbeto.ads.display.RewardedPlacementBuilder;
import com.mitavio.authmonitor.Authenticator;
import com.mitavio.helper.Utils;
import com.mitavio.widget.MitavioLoader;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.network.TapSell;
import de.blinkt.openvpn.network.TapsellConfig;

/**
 * Single shared entry point that builds interstitial, native and rewarded placements for the ad
 * display library and decides whether ads should run at all. onAdReady starts a polling loop that
 * reads two remote config values. Each round checks the valid interstitial percentage, shows a
 * loader on the UI thread while waiting, and hands the next check to a new thread that sleeps one
 * second. When waiting ends, the loader is hidden and the callback runs on the UI thread. The
 * loader field is shared across these rounds and threads, and ads stay off for premium users or
 * after disableAd(true).
 */
public class RynPlacementManager {

    public static final String AD_GROUP_WELCOME_AD = "WELCOME_AD_GROUP";

    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static RynPlacementManager instance = new RynPlacementManager();
    /**
     * Built on first use by getAuthenticator from the Storage singleton and the context current at
     * that moment, then reused.
     */
    private Authenticator authenticator;
    /**
     * Non-null only while a wait is in progress, and written from both background threads and
     * UI-thread lambdas.
     */
    MitavioLoader loader;
    /**
     * isAdActive reports false while this is true, unless the user is already premium.
     */
    private boolean adsDisabled = false;

    private Authenticator getAuthenticator()
    {
        if (authenticator == null) {
            authenticator = new Authenticator(Storage.getInstance(), Configuration.getCurrentContext());
        }
        return authenticator;
    }

    /**
     * Keeps checking, with a loader shown, while the required percentage is not
     * below the valid ads percentage and retries remain; then notifies the callback.
     */
    private void loadAdWithRetry(final int requiredPercentage, final int retriesLeft, final onAdReady onAdReady) {

        // Waiting ends only when the valid percentage exceeds requiredPercentage: with 60 required,
        // a value of 60 keeps waiting and 61 ends it.
        int validAdsPercentage = DisplayManager.getInstance().getValidAdsPercentage(AdTypes.INTERSTITIAL);
        if (retriesLeft > 0 && requiredPercentage >= validAdsPercentage) {
            // Only the first waiting round creates a loader, so later rounds reuse the one already
            // shown instead of stacking new ones.
            if (loader == null) {
                loader = new MitavioLoader();
                Utils.runOnUi(() -> showLoading());
            }
            Log.w("AdLoading", "loading... " + retriesLeft + " " + requiredPercentage + " " + validAdsPercentage);
            // Each round lowers retriesLeft by one, so retriesLeft 3 allows at most three more rounds.
            loadAdAsync(requiredPercentage, retriesLeft - 1, onAdReady);
        }else {
            Log.w("AdLoading", "loading completed");
            if (loader != null) {
                // Copying into a local before clearing the field makes the posted lambda hide this
                // loader even though the field is null by the time it runs.
                final MitavioLoader shownLoader = loader;
                Utils.runOnUi(() -> shownLoader.hideLoading());
                loader = null;
            }
            // The callback is posted in every completion case: threshold passed, retries used up,
            // interruption, or a retry count that started at 0 or below.
            Utils.runOnUi(() -> onAdReady.ready());

        }

    }

    //runs the next check on a background thread
    private void loadAdAsync(final int requiredPercentage, final int retriesLeft, final onAdReady onAdReady) {
        // Each round starts a new thread, and the next round is started from that thread, so one
        // wait runs at most one thread at a time.
        new Thread(() -> retryLoadAfterDelay(requiredPercentage, retriesLeft, onAdReady)).start();
    }

    public static RynPlacementManager getInstance() {
        return instance;
    }

    public void disableAd(boolean y)
    {
        this.adsDisabled = y;
    }

    public void showLoading() {
        // The posted call may run after the loader is cleared, in which case nothing is shown.
        if (loader != null) {
            loader.showLoading(Configuration.getRemoteConfig().getString("ad_loader_text"));
        }
    }


    public void retryLoadAfterDelay(int requiredPercentage, int retriesLeft, onAdReady onAdReady) {
        try {
            // The one-second pause runs on the background thread, so the UI thread is never
            // blocked, and it sets how often the percentage is polled.
            Thread.sleep(1000);

            loadAdWithRetry(requiredPercentage, retriesLeft, onAdReady);
        } catch (InterruptedException e) {
            // On interruption, retriesLeft 0 forces the completion branch at once.
            loadAdWithRetry(requiredPercentage, 0, onAdReady);
        }
    }

    public InterstitialPlacement getInterstitialPlacement(String placementName, long freqCapped) {
        // Uses the placement name as the group name.
        return getInterstitialPlacement(placementName, placementName, freqCapped);
    }

    public NativePlacement getNativePlacement(String placementName, Activity activity, int refreshTime, NativeAdListener listener) {
        // Each call builds a new placement, and refreshTime is passed as seconds.
        return new NativePlacementBuilder()
                .name(placementName)
                .toBeShownOnActivity(activity)
                .refreshRateInSeconds(refreshTime)
                .adListener(listener)
                .build();
    }

    public RewardedPlacement getRewardPlacement(String placementName, final AdCompletion callBack, long loaderTimeoutSeconds) {
        // Uses the placement name as the group name.
        return getRewardPlacement(placementName, placementName, callBack, loaderTimeoutSeconds);
    }

    /**
     * Tapsell serves the ads where remote config's "adConfig" turns it on for the user's country.
     */
    public boolean isTapSellToUse() {
        try {
            // Gson returns null for an empty string, and the null check below then yields false.
            TapsellConfig config = new Gson().fromJson(
                    Configuration.getRemoteConfig().getString(Configuration.TAPCELL_AD_CONFIG), TapsellConfig.class);
            TapSell tapSell = config == null ? null : config.getTapcell();
            if (tapSell == null || !tapSell.isEnabled() || tapSell.getCountries() == null) return false;
            String country = Storage.getInstance().getCountry();
            for (String allowed : tapSell.getCountries()) {
                // The match ignores case, so "ir" matches "IR", and a null stored country matches
                // nothing.
                if (allowed.equalsIgnoreCase(country)) return true;
            }
        } catch (JsonSyntaxException e) {
            Log.w("AdLoading", "invalid adConfig " + e.getMessage());
        }
        return false;
    }

    public boolean isAdActive() {
        // The premium check runs first, so premium users get false whatever the disable flag says.
        if (getAuthenticator().isPremiumUser()){
            Log.w("AdLoading", "  premium user ");
            return false;
        }
        return !adsDisabled;
    }

    public void onAdReady(onAdReady onAdReady) {
        // Both remote longs are cast to int. The second is the round count, so with one-second
        // sleeps a value of 5 caps the wait at about five seconds.
        loadAdWithRetry((int) Configuration.getRemoteConfig().getLong("ad_request_completed_percentage"),  (int)Configuration.getRemoteConfig().getLong("ad_loader_timeout"), onAdReady );
    }

    public InterstitialPlacement getInterstitialPlacement(String placementName, String groupName, long freqCapped) {
        // Passes no completion callback, a zero loader timeout and no loader.
        return getInterstitialPlacement(placementName, groupName, null, 0L, false, freqCapped);
    }

    public RewardedPlacement getRewardPlacement(String placementName, String groupName, final AdCompletion callBack, long loaderTimeoutSeconds) {
        // Priority is fixed at 100.
        return new RewardedPlacementBuilder()
                .name(placementName)
                .placementGroup(groupName)
                .priority(100)
                .loaderTimeOutInSeconds(loaderTimeoutSeconds)
                .onAdCompletion(callBack)
                .build();
    }

    public InterstitialPlacement getInterstitialPlacement(String placementName, String groupName, AdCompletion completion, long timeOut, boolean showLoading, long freqCapped) {
       // All six arguments are passed to the builder unchanged.
       return new InterstitialPlacementBuilder()
               .name(placementName)
               .placementGroup(groupName)
               .frequencyCapInSeconds(freqCapped)
               .showLoaderTillAdIsReady(showLoading)
               .loaderTimeOutInSeconds(timeOut)
               .onAdCompletion(completion)
               .build();
    }
}
