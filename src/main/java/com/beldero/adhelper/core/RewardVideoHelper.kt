/*
 * Keeps a queue of preloaded rewarded ads plus one backup ad, and shows them while reporting
 * whether a reward was earned. safeLoadRewardVideoAd polls AdUtils.isSafeToLoad until loading may
 * begin. loadAd then launches a BatchAdLoader batch that fills adCache, and finishBatch moves
 * those ads into adStack and settles any waiting listener. setUpRewardAdListeners reports
 * availability at once, or parks a LoadCallback until the batch ends. showRewardVideoAd shows the
 * front ad or the backup and refills the stock, and ShownAdCallback turns the ad's close into a
 * result through RewardCallback and the shared earned flag.
 */
package com.beldero.adhelper.core

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import result.AdResult
import loader.BatchAdLoader
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.beldero.adhelper.utils.AdUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal object RewardVideoHelper {

    private val TAG = "KGSDK-${RewardVideoHelper::class.java.simpleName}"
    private var loadCallback: LoadCallback? = null
    private var rewardCallback: RewardCallback? = null
    /**
     * Holds (unit id, ad) pairs in the order of AdUtils.getRewardedAdUnitIds, and the front pair
     * is shown first.
     */
    private val adStack = ArrayDeque<Pair<String, RewardedAd>>()
    /**
     * Keeps the last stack ad when loadAd runs with one ad left, so that ad stays showable after
     * finishBatch clears adStack.
     */
    private var backupAd: RewardedAd? = null

    /**
     * Filled per key by the batch callback and emptied in finishBatch.
     */
    private val adCache = ConcurrentHashMap<String, RewardedAd>()

    /**
     * SupervisorJob keeps one failed batch coroutine from cancelling the scope for later loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * True from the start of a batch coroutine until finishBatch, and it stops a second batch from
     * starting meanwhile.
     */
    private var requestOngoing: Boolean = false
    /**
     * Reset before each show, set by the reward callbacks and read by RewardCallback when the ad
     * ends.
     */
    private var earned: Boolean = false

    private var safeLoadStarted: Boolean = false
    /**
     * Lets a LoadCallback fire at most one of its listeners per setUpRewardAdListeners call.
     */
    private var listenersNotified: Boolean = false

    @Keep
    fun safeLoadRewardVideoAd(fContext: Context) {
        // The flag is never reset, so only the first call ever starts the timer.
        if (safeLoadStarted) return
        else {
            safeLoadStarted = true
            SafeCheckTimer(fContext).start()
        }
    }

    /**
     * Simply used to register success and failure listeners,
     * if the ad is already loaded at the time of call then simply the success will be called.
     * If the ad is not loaded yet, then in case of success the success listener
     * will be called ASAP.
     * The failed callback is not guaranteed to never be called even if ad was loaded later, because we're calling the failed listener if there's no ongoing request
     * */
    @Keep
    fun setUpRewardAdListeners(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {

        listenersNotified = false
        // With no batch running, the answer comes from the current stock: an empty stack with no
        // backup means failure.
        if (requestOngoing.not()) {
            Log.d(TAG, "setup listeners returning because there is no ongoing request")
            if(adStack.isEmpty() && backupAd == null) {
                onFailure.invoke()
                listenersNotified = true
            } else {
                onSuccess.invoke()
                listenersNotified = true
            }
            return
        }

        //backup is ready: report success now instead of registering listeners
        if(backupAd != null) {
            Log.d(TAG, "request is ongoing but backup is present so we good")
            onSuccess.invoke()
            listenersNotified = true
            return
        }

        // The answer is deferred to finishBatch, and this replaces any callback registered
        // earlier.
        loadCallback = LoadCallback(onFailure, onSuccess)
    }

    @Keep
    fun showRewardVideoAd(activity: FragmentActivity, onResult: (Boolean) -> Unit) {

        earned = false
        rewardCallback = RewardCallback(onResult)
        showAd(activity)
    }

    private fun showAd(activity: Activity) {
        Log.d(TAG, "showing ad from stack current size before popping -> ${adStack.size}")

        if (adStack.isEmpty()) {
            //Backup was present
            backupAd?.run {
                setFullScreenContentCallback(ShownAdCallback)
                show(activity, ::markRewardEarned)
                backupAd = null
            } ?: run {
                //No backup present
                if (requestOngoing) {
                    Log.d(TAG, "on going request, let sdk cook")
                    rewardCallback?.onAdClosed(false)
                } else {
                    Log.d(
                        TAG,
                        "no ad in stack, backup ad is null, marking reward earned and proceeding :("
                    )
                    // Setting earned grants the reward although no ad was shown, because
                    // RewardCallback reports this field and ignores its argument.
                    earned = true
                    rewardCallback?.onAdClosed(false)
                    loadAd(activity.applicationContext)
                }
            }
        } else {
            // loadAd runs before the ad is shown, so if one ad remains it moves to backup and a
            // refill batch starts.
            val (key, frontAd) = adStack.removeFirst()
            Log.d(TAG, "rewarded ad popped for unit id ---> ${key}")
            loadAd(activity.applicationContext)
            frontAd.setFullScreenContentCallback(ShownAdCallback)
            frontAd.show(activity, ::logRewardEarned)
        }
    }

    /**
     * Waits for the next batch result on behalf of setUpRewardAdListeners.
     */
    private class LoadCallback(private val onFailed: () -> Unit, private val onSuccess: () -> Unit) :
        AdCallback {
        override fun onAdClosed(earned: Boolean) {}
        override fun onAdFailed() {
            if(listenersNotified.not()) {
                Log.d(TAG, "going to invoke ad load failed")
                onFailed.invoke()
                listenersNotified = true
            }
        }
        override fun onAppOpenAdLoaded(ad: AppOpenAd) {}
        override fun onNativeOrBannerAdLoaded(result: AdResult<NativeAd, AdManagerAdView>) {}

        fun notifySuccess() {
            if(listenersNotified.not()) {
                Log.d(TAG, "going to invoke ad load success")
                onSuccess.invoke()
                listenersNotified = true
            }
        }

        override fun onAdImpression(totalValue: Int, totalImpressions: Int, adTag: String) {

        }
    }

    /** Hands the end of a shown ad (closed, or not shown) to the reward callback. */
    private object ShownAdCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            rewardCallback?.onAdClosed(earned)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            rewardCallback?.onAdClosed(earned)
        }
    }

    /**
     * Turns an ad close into the caller's Boolean result.
     */
    private class RewardCallback(private val onResult: (Boolean) -> Unit) : AdCallback {
        override fun onAdClosed(earned: Boolean) {
            Log.d(TAG, "dismissal with earned status --->${RewardVideoHelper.earned}")
            // Reads the shared earned flag, not the earned parameter.
            onResult.invoke(RewardVideoHelper.earned)
        }

        override fun onAdFailed() {}
        override fun onAppOpenAdLoaded(ad: AppOpenAd) {}
        override fun onNativeOrBannerAdLoaded(result: AdResult<NativeAd, AdManagerAdView>) {}
        override fun onAdImpression(totalValue: Int, totalImpressions: Int, adTag: String) {

        }
    }

    /**
     * With 3 ads stocked it returns at once. With 1 ad, that ad becomes the backup and a batch
     * starts if none is running. With 0 ads, a batch starts directly.
     */
    private fun loadAd(context: Context) {
        //Backup will be loaded exactly when there's just one ad in the stack that is to be shown now

        val size = adStack.size
        if (size > 1) {
            Log.d(TAG, "adStack stock size -> $size, not loading more...")
            return
        } else if (size == 1) {
            Log.d(
                TAG,
                "just one ad in stock, assigning it to backup and initiating batch request"
            )
            backupAd = adStack.removeFirst().second
        }

        if (requestOngoing) {
            Log.d(TAG, "ongoing request, terminating this load call")
            return
        }

        scope.launch {
            requestOngoing = true
            BatchAdLoader.load(context, AdType.REWARDED) { key, ad ->
                (ad as? RewardedAd)?.let {
                    adCache[key] = it
                }
            }
            // Runs once BatchAdLoader.load returns, which turns the cached ads into stock.
            finishBatch()
        }
    }

    private fun finishBatch() {
        //Add all the ads from the cache to the stack as many as available in sequence
        adStack.clear()
        // Ads are taken in unit-id order. Ids with no cached ad are skipped, and cached ads under
        // other keys are dropped by the clear below.
        AdUtils.getRewardedAdUnitIds().forEach {
            if (adCache.containsKey(it)) {
                adCache[it]?.let { ad ->
                    adStack.addLast(Pair(it, ad))
                }
            }
        }

        adCache.clear()
        requestOngoing = false
        // When nothing is available, failure fires first. The notifySuccess call after it then
        // does nothing, because listenersNotified is already true.
        if (adStack.isEmpty() && backupAd == null) loadCallback?.onAdFailed()
        loadCallback?.notifySuccess()
    }

    private class SafeCheckTimer(private val context: Context) :
        CountDownTimer(7_000L, 500L) {
        override fun onTick(millisUntilFinished: Long) {
            if (AdUtils.isSafeToLoad()) {
                Log.d(TAG, "safe now....")
                // Cancelling after the first safe check makes this timer call loadAd only once.
                loadAd(context)
                cancel()
            } else Log.d(TAG, "not safe yet....")
        }

        override fun onFinish() {
            Log.d(TAG, "countdown exceeded, won't be safe....")
        }
    }

    /**
     * Used for the backup ad.
     */
    private fun markRewardEarned(item: RewardItem) {
        earned = true
    }

    /**
     * Used for ads taken from the stack, and it behaves like markRewardEarned plus logging.
     */
    private fun logRewardEarned(item: RewardItem) {
        Log.d(TAG, "rewarded ad shown and reward has been earned, exiting with true...:)")
        earned = true
    }
}
