/*
 * Groups the settings for all six ad formats returned by the endpoint.
 */
package com.beldero.adhelper.network.model

data class Data(
    val appopen: Appopen,
    val banner: Banner,
    val interstitial: Interstitial,
    val native: Native,
    val native_banner: NativeBanner,
    val rewarded: Rewarded
)
