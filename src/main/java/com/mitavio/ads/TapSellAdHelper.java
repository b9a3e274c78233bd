/*
 * Passes a fixed app key and fixed zone IDs to static TapsellPlus calls to initialize the SDK,
 * request interstitial and native video ads, destroy native banners and show rewarded ads. The
 * zone fields are public and mutable, and they are read at each call.
 */
package com.mitavio.ads;

import android.app.Activity;
import android.content.Context;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusInitListener;

public class TapSellAdHelper {

    /**
     * Public and mutable; the load methods read the current value of their field at every call.
     */
    public static String rewardedAdId = "YOUR_TAPSELL_REWARDED_ZONE_ID";
    public static String interstitialAdId = "YOUR_TAPSELL_INTERSTITIAL_ZONE_ID";
    public static String nativeAdId = "YOUR_TAPSELL_NATIVE_ZONE_ID";
    public static String nativeVideoAdId = "YOUR_TAPSELL_NATIVE_VIDEO_ZONE_ID";


    public TapSellAdHelper() {

    }

    public void initializeSDK(Context context, TapsellPlusInitListener tapsellPlusInitListener) {
        TapsellPlus.initialize(context, "YOUR_TAPSELL_APP_KEY", tapsellPlusInitListener);
    }

    public void loadInterstitialAd(Activity context, AdRequestCallback adRequestCallback) {
        String placementID = interstitialAdId;
        TapsellPlus.requestInterstitialAd(context, placementID, adRequestCallback);
    }

    public void loadNativeVideoAd(Activity context, AdRequestCallback adRequestCallback) {
        TapsellPlus.requestNativeVideo(context, nativeVideoAdId, adRequestCallback);

    }

    public void destroyAd(Activity context, String responseID) {
        // please use this method to destroy native ad
        TapsellPlus.destroyNativeBanner(context, responseID);
    }

    /**
     * Shows the zone given in rewardAdId, which need not match the rewardedAdId field.
     */
    public void showRewardedAd(Activity context, String rewardAdId, AdShowListener showListener) {

        TapsellPlus.showRewardedVideoAd(
                context,
                rewardAdId,
                showListener
        );
    }


}
