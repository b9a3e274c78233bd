/*
 * Gives callers a new DeeplinkHandler bound to the given Context on every call.
 */
package com.beldero.deeplinkhelper.core

import android.content.Context

object DeeplinkConfig {
    fun with(fContext: Context) = DeeplinkHandler(fContext)
}
