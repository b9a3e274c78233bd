package com.beldero.adhelper.core

import android.content.Context
import android.util.Log
import com.beldero.adhelper.network.BeldeRoAPI
import com.beldero.adhelper.network.RetrofitHelper
import com.beldero.adhelper.utils.AdUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The stage after BeldeRoAdsConfig.with: fetches this app's ad units (package and version) from the
 * ad-unit server and hands them to AdUtils, from where the helpers load their ads.
 */
class SetAdsID(fContext: Context) {
    init {
        // The application context, so the coroutine never holds an activity.
        val context = fContext.applicationContext
        // The constructor returns before the units arrive, so AdUtils.isSafeToLoad stays false
        // until the fetch ends.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null versionName is sent as "".
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
                val response = RetrofitHelper.instance.create(BeldeRoAPI::class.java)
                    .getAdUnits(context.packageName, version)
                val data = response.body()?.data
                // A failure leaves any earlier units in place, and the fetch is not retried.
                if (response.isSuccessful && data != null) AdUtils.setAdUnits(data)
                else Log.w("KGSDK-SetAdsID", "no ad units: HTTP ${response.code()}")
            } catch (e: Exception) {
                Log.w("KGSDK-SetAdsID", "ad units not fetched", e)
            }
        }
    }
}
