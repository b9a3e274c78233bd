/*
 * Builds banner, interstitial, native and rewarded placements with the ad SDK's builders, where
 * the interstitial and rewarded placements share one loader logo and message style. onAdReady
 * reads a required percentage and a retry count from remote config. It then polls the interstitial
 * valid-ads percentage once a second on a new thread for each retry, showing a shared loader on
 * the UI thread while it waits. When enough ads are valid or the retries run out, it hides the
 * loader and calls the callback on the UI thread.
 */
package com.mitavio.ads;

import android.app.Activity;
import android.util.Log;

import com.lanbeto.ads.AdTypes;
import com.lanbeto.ads.display.AdCompletion;
import com.lanbeto.ads.display.BannerPlacement;
import com.lanbeto.ads.display.BannerPlacementBuilder;
import com.lanbeto.ads.display.DisplayManager;
import com.lanbeto.ads.display.InterstitialPlacement;
import com.lanbeto.ads.display.InterstitialPlacementBuilder;
import com.lanbeto.ads.display.LoaderSettings;
import com.lanbeto.ads.display.NativeAdListener;
import com.lanbeto.ads.display.NativePlacement;
import com.lanbeto.ads.display.NativePlacementBuilder;
import com.lanbeto.ads.display.RewardedPlacement;
import com.lanbeto.ads.display.RewardedPlacementBuilder;
import com.mitavio.helper.Utils;
import com.mitavio.widget.MitavioLoader;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.R;

public class LanbetoHelper {

    public final static String AD_GROUP_WELCOME_AD = "WELCOME_AD_GROUP";

    /**
     * Created eagerly; getInstance builds a new one only if this is null.
     */
    private static LanbetoHelper instance = new LanbetoHelper();
    /**
     * Shared across polling steps: non-null means a loader has been created and not yet hidden.
     */
    MitavioLoader loader;

    public static LanbetoHelper getInstance() {
        if (instance == null) {
            instance = new LanbetoHelper();
        }
        return instance;
    }


    public BannerPlacement getBannerPlacement(String placementName, Activity context, int refreshDelay) {
        return new BannerPlacementBuilder()
                .name(placementName)
                .activity(context)
                .size(BannerPlacementBuilder.MEDIUM_RECTANGLE)
                .refreshRateInSeconds(refreshDelay)
                .build();
    }

    public InterstitialPlacement getInterstitialPlacement(String placementName, long frequencyCap) {
        // The placement name also serves as the group name.
        return getInterstitialPlacement(placementName, placementName, frequencyCap);
    }

    public InterstitialPlacement getInterstitialPlacement(final String placementName, final String groupName, final long frequencyCap) {
        // Builds without a completion callback or a loader, with a loader timeout of 0.
        return getInterstitialPlacement(placementName, groupName, null, 0, false, frequencyCap);
    }

    public NativePlacement getNativePlacement(String placementName, Activity context, int refreshDelay, final NativeAdListener adAdListener) {
        return new NativePlacementBuilder()
                .name(placementName)
                .toBeShownOnActivity(context)
                .refreshRateInSeconds(refreshDelay)
                .adListener(adAdListener)
                .build();
    }

    public RewardedPlacement getRewardPlacement(String placementName, AdCompletion completionListener, long loaderTimeOut) {
        // The placement name also serves as the group name.
        return getRewardPlacement(placementName, placementName, completionListener, loaderTimeOut);
    }

    public RewardedPlacement getRewardPlacement(final String placementName, final String groupName, AdCompletion completionListener, long loaderTimeOut) {
        LoaderSettings settings = new LoaderSettings();
        settings.setLogoResID(R.drawable.ic_logo);
        settings.setMessageStyle(R.color.color_title_purple, R.color.color_title_purple);
        return new RewardedPlacementBuilder()
                .name(placementName)
                .placementGroup(groupName)
                .priority(100)
                .loaderTimeOutInSeconds(loaderTimeOut)
                .loaderUISetting(settings)
                .onAdCompletion(completionListener)
                .build();
    }

    public InterstitialPlacement getInterstitialPlacement(final String placementName, final String groupName, final AdCompletion completion, long loaderTimeout, boolean showLoader, long frequencyCap) {
        LoaderSettings settings = new LoaderSettings();
        settings.setLogoResID(R.drawable.ic_logo);
        settings.setMessageStyle(R.color.color_title_purple, R.color.color_title_purple);
        return new InterstitialPlacementBuilder()
                .name(placementName)
                .placementGroup(groupName)
                .frequencyCapInSeconds(frequencyCap)
                .showLoaderTillAdIsReady(showLoader)
                .loaderUISetting(settings)
                .loaderTimeOutInSeconds(loaderTimeout)
                .onAdCompletion(completion)
                .build();
    }

    public void onAdReady(onAdReady onAdReady) {
        int requiredPercentage = (int) Configuration.getRemoteConfig().getLong("ad_request_completed_percentage");
        // The value is used as a retry count, and each retry waits one second, so 5 gives roughly
        // five seconds of waiting at most.
        int retries = (int) Configuration.getRemoteConfig().getLong("ad_loader_timeout");
        checkAdReady(requiredPercentage, retries, onAdReady);
    }

    private void checkAdReady(int requiredPercentage, int retries, onAdReady onAdReady) {
        int validAdsPercentage = DisplayManager.getInstance().getValidAdsPercentage(AdTypes.INTERSTITIAL);
        // Waiting continues while the valid percentage is at or below the required one: with 70
        // required, 70 keeps waiting and 71 finishes; 0 retries finishes at once without a loader.
        if (retries > 0 && requiredPercentage >= validAdsPercentage) {
            if (loader == null) {
                // Created here but shown later on the UI thread; showLoader checks for null
                // because the field may already be cleared by then.
                loader = new MitavioLoader();
                Utils.runOnUi(() -> showLoader());
            }
            Log.w("AdLoading", "loading... " + retries + " " + requiredPercentage + " " + validAdsPercentage);
            checkAdReadyInBackground(requiredPercentage, retries - 1, onAdReady);
            return;
        }
        Log.w("AdLoading", "loading completed");
        if (loader != null) {
            // Copied to a local before the field is cleared, so the UI lambda hides this loader.
            final MitavioLoader shownLoader = loader;
            Utils.runOnUi(() -> shownLoader.hideLoading());
            loader = null;
        }
        // The callback runs on the UI thread even when no waiting took place.
        Utils.runOnUi(() -> onAdReady.ready());
    }

    private void checkAdReadyInBackground(int requiredPercentage, int retries, onAdReady onAdReady) {
        // Every retry starts a fresh thread, which sleeps and then calls checkAdReady again with
        // one retry fewer.
        new Thread(() -> delayThenCheckAd(requiredPercentage, retries, onAdReady)).start();
    }


    private void showLoader() {
        if (loader != null) {
            loader.showLoading(Configuration.getRemoteConfig().getString("ad_loader_text"));
        }
    }

    private void delayThenCheckAd(int requiredPercentage, int retries, onAdReady onAdReady) {
        try {
            Thread.sleep(1000L);
            checkAdReady(requiredPercentage, retries, onAdReady);
        } catch (InterruptedException e) {
            // An interrupt ends the polling: 0 retries forces the completion path.
            checkAdReady(requiredPercentage, 0, onAdReady);
        }
    }


}
