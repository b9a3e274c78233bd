/*
 * Exact names that parseDeeplink classifies as Common; every other name becomes AppSpecific.
 */
@file:JvmName("DeeplinkTypeKt")

package com.beldero.deeplinkhelper.model

val commonDeeplinkValues = setOf("browser","webview", "soft_update")
