package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * Stand-in for the Tapsell Plus ad SDK (not served, and an ad service is not rebuilt): it serves
 * no ads; every request and show answers with an error.
 */
public class TapsellPlus {

    private static final String NO_ADS = "Tapsell Plus is not available";

    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
    }

    public static void requestNativeVideo(Activity activity, String zoneId, AdRequestCallback callback) {
        callback.error(NO_ADS);
    }

    public static void destroyNativeBanner(Activity activity, String responseId) {
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        listener.onError(new TapsellPlusErrorModel(NO_ADS));
    }

    public static AdHolder createAdHolder(Activity activity, ViewGroup container, int layoutId) {
        return new AdHolder(container);
    }

    public static void showNativeAd(Activity activity, String responseId, AdHolder holder, AdShowListener listener) {
        listener.onError(new TapsellPlusErrorModel(NO_ADS));
    }
}
