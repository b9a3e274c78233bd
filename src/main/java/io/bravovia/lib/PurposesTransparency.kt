/*
 * Java-callable static functions that forward to the object returned by disclosedVendors().
 * Suspend operations start with GlobalScope.async and come back as Deferred, so the work is tied
 * to no caller's lifecycle. An exception thrown inside it surfaces only when the caller awaits.
 */
package io.bravovia.lib

import android.app.Application
import android.content.Context
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Static entry points that run [RequestedPermissions] calls on the global coroutine scope.
 */
object PurposesTransparency {

    /**
     * Runs synchronously on the calling thread, not in a coroutine.
     */
    @JvmStatic
    fun identifierInvalid(application: Application) {
        disclosedVendors().identifierInvalid(application)
    }

    @JvmStatic
    fun numCustomPurposes(context: Context): Deferred<PublisherPurposesConsent> = GlobalScope.async {
        disclosedVendors().numCustomPurposes(context)
    }

    /**
     * JvmOverloads gives Java an overload without useNonStandardStacks, which then passes null.
     */
    @JvmStatic
    @JvmOverloads
    fun numPubRestriction(
        context: Context,
        pubPurposesTransparency: Int,
        specialFeatureOptIns: List<Int>,
        useNonStandardStacks: UseNonStandardStacks? = null
    ): Deferred<PublisherPurposesConsent> = GlobalScope.async {
        // purposeLeveraged is not passed here, so its declared default applies.
        disclosedVendors().numPubRestriction(
            context,
            pubPurposesTransparency,
            specialFeatureOptIns,
            useNonStandardStacks = useNonStandardStacks
        )
    }

    @JvmStatic
    fun vendorMaxVendorId(context: Context): Deferred<Int> = GlobalScope.async {
        disclosedVendors().vendorMaxVendorId(context)
    }
}
