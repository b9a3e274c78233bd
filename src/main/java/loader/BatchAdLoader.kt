package loader

import android.content.Context
import com.beldero.adhelper.core.AdCallback
import com.beldero.adhelper.core.AdType
import com.beldero.adhelper.core.InterstitialAdHelper
import com.beldero.adhelper.utils.AdUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Requests one ad from each ad unit of a type (AdUtils, in the server's order) at once.
 * load hands each loaded ad to the caller and returns when every request has answered. Made
 * with a callback, the loader runs InterstitialAdHelper's batch: its interstitials go into the
 * helper's loaded ads, and then the helper rebuilds its stack (telling the callback if none loaded).
 */
class BatchAdLoader(context: Context, callback: AdCallback) {

    /**
     * This runs on the main thread. rebuildStack runs only after every request in the batch has
     * answered, whether it loaded or failed.
     */
    init {
        CoroutineScope(Dispatchers.Main).launch {
            // The cast holds because with INTERSTITIAL, loadOne returns only InterstitialAd
            // instances.
            load(context, AdType.INTERSTITIAL) { key, ad ->
                InterstitialAdHelper.loadedAds[key] = ad as InterstitialAd
            }
            InterstitialAdHelper.rebuildStack(InterstitialAdHelper, callback)
        }
    }

    companion object {
        /**
         * onLoaded runs once per loaded ad, on the main dispatcher, keyed by its ad unit id.
         * Failed units are skipped. With no ids, load returns at once.
         */
        suspend fun load(context: Context, type: AdType, onLoaded: (String, Any) -> Unit) {
            val ids = if (type == AdType.REWARDED) AdUtils.getRewardedAdUnitIds() else AdUtils.adUnitIds()
            coroutineScope {
                // All requests start together, and awaitAll keeps load suspended until each one
                // has resumed. An exception in one cancels the others through coroutineScope.
                ids.map { id -> async(Dispatchers.Main) { loadOne(context, type, id)?.let { onLoaded(id, it) } } }
                    .awaitAll()
            }
        }

        /**
         * Null means the request failed. Each callback must resume exactly once, because a second
         * resume of the same continuation throws.
         */
        private suspend fun loadOne(context: Context, type: AdType, id: String): Any? =
            suspendCancellableCoroutine { result ->
                val request = AdRequest.Builder().build()
                if (type == AdType.REWARDED) {
                    val ad = RewardedAd(context, id)
                    ad.loadAd(request, object : RewardedAdLoadCallback() {
                        override fun onRewardedAdLoaded() = result.resume(ad)
                        override fun onRewardedAdFailedToLoad(errorCode: Int) = result.resume(null)
                    })
                } else {
                    InterstitialAd.load(context, id, request, object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) = result.resume(ad)
                        override fun onAdFailedToLoad(error: LoadAdError) = result.resume(null)
                    })
                }
            }
    }
}
