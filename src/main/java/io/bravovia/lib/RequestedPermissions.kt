/*
 * Contract behind PurposesTransparency: two synchronous calls and suspend calls that take a
 * Context and return Int, Boolean or PublisherPurposesConsent.
 */
package io.bravovia.lib

import android.app.Application
import android.content.Context

interface RequestedPermissions {
    fun identifierInvalid(application: Application)

    suspend fun vendorMaxVendorId(context: Context): Int

    fun vendorListVersion(): Boolean

    suspend fun isServiceSpecific(context: Context): Boolean

    suspend fun numCustomPurposes(context: Context, customPurposeNameOverride: String? = null): PublisherPurposesConsent

    /**
     * Defaults declared here apply to every call through the interface, and overriding
     * implementations cannot redeclare them.
     */
    suspend fun numPubRestriction(context: Context, purposeTransparency: Int, specialPurposeTransparency: List<Int>, purposeLeveraged: String? = null, useNonStandardStacks: UseNonStandardStacks? = null): PublisherPurposesConsent

    suspend fun defaultTimeZone(context: Context): Boolean
}
