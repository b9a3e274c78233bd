package com.beldero.adhelper.utils

import com.beldero.adhelper.network.model.Adlist
import com.beldero.adhelper.network.model.Data

/**
 * The SDK's shared state: this app's ad units, in the server's order (see SetAdsID), and whether
 * a full-screen ad is on screen. Loading is safe once the ad units have arrived; showing, when
 * in addition no ad is on screen.
 */
object AdUtils {
    /**
     * Written on the IO thread by SetAdsID and read from other threads.
     */
    @Volatile private var interstitialIds: List<String>? = null
    @Volatile private var rewardedIds: List<String>? = null
    @Volatile private var adShowing = false

    fun setAdUnits(data: Data) {
        // Gson leaves an ad type the server does not send null.
        interstitialIds = unitsOf(data.interstitial?.adlist)
        rewardedIds = unitsOf(data.rewarded?.adlist)
    }

    private fun unitsOf(list: List<Adlist>?): List<String> = list.orEmpty().map { it.ad_unit }

    fun setAdShowing(showing: Boolean) {
        adShowing = showing
    }

    /**
     * This turns true once units are set, even when both lists are empty. The rewarded list is not
     * checked.
     */
    fun isSafeToLoad(): Boolean = interstitialIds != null

    fun isSafeToShow(): Boolean = isSafeToLoad() && !adShowing

    /**
     * Empty until the units arrive.
     */
    fun adUnitIds(): List<String> = interstitialIds.orEmpty()

    fun getRewardedAdUnitIds(): List<String> = rewardedIds.orEmpty()
}
