package com.beldero.adhelper.core

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import result.AdResult

/** What the SDK tells a helper about its ads: a load that failed, ads loaded, an impression, a close. */
interface AdCallback {
    fun onAdFailed()
    /**
     * Native and banner loads share this one callback and are told apart by the AdResult.
     */
    fun onNativeOrBannerAdLoaded(result: AdResult<NativeAd, AdManagerAdView>)
    fun onAppOpenAdLoaded(ad: AppOpenAd)
    fun onAdImpression(totalValue: Int, totalImpressions: Int, adTag: String)
    fun onAdClosed(earned: Boolean)
}
