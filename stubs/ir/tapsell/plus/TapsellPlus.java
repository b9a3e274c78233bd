package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import adstandin.StandInAd;

/**
 * Stand-in for the Tapsell Plus ad SDK (not served, and an ad service is not rebuilt): native ads
 * load through stubs/adstandin/StandInAd and show in the holder's layout; an interstitial loads the
 * same way and shows, once, as StandInAd's full-screen ad (closing it earns the reward); showing
 * any other response answers with an error.
 */
public class TapsellPlus {

    private static final Set<String> fullScreenAds = new HashSet<>();

    /**
     * Does nothing here, while Tapsell Plus sets up its networks with the app key and reports
     * through the listener.
     */
    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
    }

    public static void requestNativeVideo(Activity activity, String zoneId, AdRequestCallback callback) {
        StandInAd.load(zoneId, () -> callback.response(new TapsellPlusAdModel(zoneId + ":" + System.nanoTime())),
                () -> callback.error("No ad for zone " + zoneId));
    }

    /**
     * Removes nothing here, while Tapsell Plus takes the shown banner down.
     */
    public static void destroyNativeBanner(Activity activity, String responseId) {
    }

    public static void requestInterstitialAd(Activity activity, String zoneId, AdRequestCallback callback) {
        StandInAd.load(zoneId, () -> {
            String responseId = zoneId + ":" + System.nanoTime();
            fullScreenAds.add(responseId);
            callback.response(new TapsellPlusAdModel(responseId));
        }, () -> callback.error("No ad for zone " + zoneId));
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        TapsellPlusAdModel ad = new TapsellPlusAdModel(responseId);
        if (!fullScreenAds.remove(responseId) || !StandInAd.showFullScreen(activity, "Ad", () -> listener.onOpened(ad), () -> {
            listener.onRewarded(ad);
            listener.onClosed(ad);
        })) {
            listener.onError(new TapsellPlusErrorModel("No ad to show"));
        }
    }

    public static AdHolder createAdHolder(Activity activity, ViewGroup container, int layoutId) {
        return new AdHolder(container, layoutId);
    }

    /** Fills the holder's container with its layout (the layout's own texts and art). */
    public static void showNativeAd(Activity activity, String responseId, AdHolder holder, AdShowListener listener) {
        if (responseId == null || holder == null || holder.getContainer() == null) {
            listener.onError(new TapsellPlusErrorModel("No ad to show"));
            return;
        }
        ViewGroup container = holder.getContainer();
        container.removeAllViews();
        container.addView(LayoutInflater.from(activity).inflate(holder.getLayoutId(), container, false));
        listener.onOpened(new TapsellPlusAdModel(responseId));
    }
}
