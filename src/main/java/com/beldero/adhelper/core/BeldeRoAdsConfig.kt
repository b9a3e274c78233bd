package com.beldero.adhelper.core

import android.content.Context
import androidx.annotation.Keep

/**
 * This is the entry point of the SDK (singleton)
 * "with" function returns the object of next stage.
 */
object BeldeRoAdsConfig {
    /**
     * Starts the setup chain; the returned stage keeps the given context.
     */
    @Keep
    fun with(fContext: Context): SetAdsID {
        return SetAdsID(fContext)
    }
}
