/*
 * Receives the result of preparing an ad view, with one method for each kind of prepared view
 * (MystiqueView, AdWebView, image, banner) and one for failure.
 */
package com.greedygame.core.adview.interfaces

import sdk.ads.base.views.web.AdWebView
import android.view.View
import com.greedygame.mystique2.MystiqueView

interface ViewPreparedCallback {

    fun onNativeAdViewPrepared(view: MystiqueView)

    fun onViewPreparationFailed()

    fun onWebViewPrepared(webView: AdWebView)

    fun onImageViewPrepared(view: View)

    fun onBannerAdViewPrepared(view: View)

}
