package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import adstandin.StandInAd;

/**
 * Stand-in for the Tapsell Plus ad SDK (not served, and an ad service is not rebuilt): native ads
 * load through stubs/adstandin/StandInAd and show in the holder's layout; rewarded video is not
 * served (answers with an error).
 */
public class TapsellPlus {

    private static final String NO_ADS = "Tapsell Plus is not available";

    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
    }

    public static void requestNativeVideo(Activity activity, String zoneId, AdRequestCallback callback) {
        StandInAd.load(zoneId, () -> callback.response(new TapsellPlusAdModel(zoneId + ":" + System.nanoTime())),
                () -> callback.error("No ad for zone " + zoneId));
    }

    public static void destroyNativeBanner(Activity activity, String responseId) {
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        listener.onError(new TapsellPlusErrorModel(NO_ADS));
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
