/*
 * Interstitial ad contract: load, show, reset and destroy the ad, attach or detach a listener, and
 * expose loading state, unit id and refresh policy as mutable properties.
 */
package com.greedygame.core.interstitial.general

import com.greedygame.core.adview.modals.RefreshPolicy

interface IGGInterstitial {
    fun loadAd()
    fun setListener(listener: GGInterstitialEventsListener)
    fun removeListener()
    fun show()
    fun reset()
    fun onDestroy()

    var mIsAdLoaded: Boolean
    var mEventsListener: GGInterstitialEventsListener?
    var mIsLoading: Boolean
    var unitId: String
    var mRefreshPolicy: RefreshPolicy
}
