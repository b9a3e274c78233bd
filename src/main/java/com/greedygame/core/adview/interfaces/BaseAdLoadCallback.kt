/*
 * Minimal ad load contract: one success notice and one failure notice that carries an
 * AdRequestErrors cause.
 */
package com.greedygame.core.adview.interfaces

import com.greedygame.core.adview.modals.AdRequestErrors

interface BaseAdLoadCallback {

    fun onAdLoaded()

    fun onAdLoadFailed(cause: AdRequestErrors)

}
