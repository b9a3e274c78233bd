/*
 * Adds to the base load callbacks a refresh-readiness notice and notices for a Uii opening and
 * closing.
 */
package com.greedygame.core.adview.interfaces

import com.greedygame.core.adview.modals.AdRequestErrors

interface AdLoadCallback : BaseAdLoadCallback {

    override fun onAdLoaded()

    override fun onAdLoadFailed(cause: AdRequestErrors)

    fun onReadyForRefresh()

    fun onUiiOpened()

    fun onUiiClosed()

}
