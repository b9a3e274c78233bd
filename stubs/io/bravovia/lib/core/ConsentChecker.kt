package io.bravovia.lib.core

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for the consent SDK's consent state. The consent is the app's switch for this SDK:
 * Storage.IS_BRAVOVIA_ON ("is_bravovia_on") in the app's "AUTH" preferences. The SDK's receivers
 * hand in their context ([attach]) before they ask.
 */
object ConsentChecker {

    private const val PREFERENCES = "AUTH"
    private const val KEY_CONSENT = "is_bravovia_on"

    @Volatile
    private var preferences: SharedPreferences? = null

    internal fun attach(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_MULTI_PROCESS)
    }

    /** True once the user has switched the SDK on; false before any context was handed in. */
    @JvmStatic
    fun hasConsent(): Boolean = preferences?.getBoolean(KEY_CONSENT, false) ?: false

    /** Restricted while the user has not given consent. */
    @JvmStatic
    fun isRestricted(): Boolean = !hasConsent()
}
