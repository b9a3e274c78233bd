/*
 * Keeps a stock of loaded interstitial ads and refills it by starting a batch load once ads can be
 * shown. A caller either goes through safeLoadInterstitialAd, which waits until
 * AdUtils.isSafeToShow(), or calls loadAd directly, which starts a BatchAdLoader with a
 * BackupCallback wrapping the caller's onLoaded. When a batch finishes, rebuildStack moves the ads
 * in loadedAds into adStack and then runs that onLoaded. The requestInProgress flag links the two
 * steps: loadAd sets it and rebuildStack clears it.
 */
package com.beldero.adhelper.core

import loader.BatchAdLoader
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import androidx.annotation.Keep
import result.AdResult
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.beldero.adhelper.utils.AdUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object InterstitialAdHelper {
    private val logTag = "KGSDK-" + "InterstitialAdHelper"
    /**
     * Coroutines start on the main thread, and the SupervisorJob keeps one failed launch from
     * cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Holds the ads of the current batch, keyed by ad unit id; both rebuildStack and
     * BackupCallback.onAdClosed empty it.
     */
    internal val loadedAds: ConcurrentHashMap<String, InterstitialAd> = ConcurrentHashMap()
    /**
     * While this is true, loadAd starts no new batch; only rebuildStack sets it back to false.
     */
    private var requestInProgress = false
    private val adStack = ArrayDeque<Pair<String, InterstitialAd>>()
    /**
     * Receives the last stacked ad when a new batch is started with exactly one ad left.
     */
    private var backupAd: InterstitialAd? = null
    var closeCallback: CloseCallback? = null

    @Keep
    fun safeLoadInterstitialAd(context: Context, onLoaded: () -> Unit) {
        SafeLoadTimer(context, onLoaded).start()
    }

    class CloseCallback(
        private val onClosed: () -> Unit
    ) : AdCallback {
        override fun onAdFailed() {}
        override fun onNativeOrBannerAdLoaded(result: AdResult<NativeAd, AdManagerAdView>) {}
        override fun onAppOpenAdLoaded(ad: AppOpenAd) {}
        override fun onAdImpression(type: Int, index: Int, adUnitId: String) {}
        /**
         * Marks that no ad is showing before the UI callback runs.
         */
        override fun onAdClosed(isCompleted: Boolean) {
            Log.i(
                logTag,
                "onAdClosed called inside show... invoking UI level ad close: ",
            )
            AdUtils.setAdShowing(false)
            onClosed()
        }
    }
    private class BackupCallback(
        val onClosed: () -> Unit
    ) : AdCallback {
        override fun onAdFailed() {}
        override fun onNativeOrBannerAdLoaded(result: AdResult<NativeAd, AdManagerAdView>) {}
        override fun onAppOpenAdLoaded(ad: AppOpenAd) {}
        override fun onAdImpression(type: Int, index: Int, adUnitId: String) {}

        /**
         * Drops any leftover batch ads and passes the close on to closeCallback, if one is set.
         */
        override fun onAdClosed(isCompleted: Boolean) {
            loadedAds.clear()
            closeCallback?.onAdClosed(isCompleted)
        }
    }

    /**
     * Polls every second for up to 7 seconds. For example, if showing becomes safe at the third
     * tick, loadAd runs once and the timer stops. If it never becomes safe, onFinish only logs and
     * onLoaded is not invoked.
     */
    private class SafeLoadTimer(private val context: Context, private val onLoaded: () -> Unit):
        CountDownTimer(7000, 1000){
        override fun onTick(millisUntilFinished: Long) {
            if(AdUtils.isSafeToShow()){
                Log.d(logTag, "safe now....")
                loadAd(context, onLoaded)
                cancel()
            }else{
                Log.d(logTag, "not safe yet....")
            }
        }
        override fun onFinish() {
            Log.i(logTag, "wont be safe, lol...")
        }
    }

    /**
     * this function rebuilds the stack from the ads loaded by the last request.
     * this one is responsible for where the ads are to be shown next
     */
    fun rebuildStack(helper: InterstitialAdHelper, callback: AdCallback) {
        adStack.clear() // first clean the old stack
        // The stack follows the order of AdUtils.adUnitIds(), so its front is the first listed id
        // that has a loaded ad; ids with no ad are skipped.
        AdUtils.adUnitIds().forEach { id -> // iterate over the list
            if (loadedAds.containsKey(id)) {
                loadedAds[id]?.let {
                    adStack.add(id to it)
                } // add the loaded ads to the new stack
            }
        }
        loadedAds.clear() // clear the loaded ads
        requestInProgress = false
        if (adStack.isEmpty()) { // this means all requests have failed
            callback.onAdFailed()
        }
        // The caller of the load that started this batch is told that loading has finished.
        (callback as? BackupCallback)?.onClosed?.invoke()
    }

    /**
     * With 3 ads stocked, onLoaded runs at once. With 1, that ad moves to backupAd and a batch
     * starts. With 0, a batch starts. In both batch cases, onLoaded runs later through
     * rebuildStack.
     */
    fun loadAd(context: Context, onLoaded: () -> Unit) {
        val size = adStack.size
        if (size > 1) {
            Log.d(logTag, "adStack stock size -> $size, not loading more...")
            onLoaded()
        } else {
            if (size == 1) {
                Log.d(logTag, "just one ad in stock, assigning it to backup and initiating batch request")
                backupAd = adStack.removeFirst().second
            }
            val backupCallback = BackupCallback(onLoaded)
            if (requestInProgress) {
                Log.d(
                    logTag,
                    "ongoing request, terminating this load call"
                )
            } else {
                requestInProgress = true
                // Constructing the loader is what starts the batch.
                scope.launch {
                    BatchAdLoader(context, backupCallback)
                }
            }
        }
    }
}
