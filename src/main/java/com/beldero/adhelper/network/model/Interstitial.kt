/*
 * Interstitial ad settings: a list of ad units and a default flag.
 */
package com.beldero.adhelper.network.model

data class Interstitial(
    val adlist: List<Adlist>,
    val default: Boolean
)
