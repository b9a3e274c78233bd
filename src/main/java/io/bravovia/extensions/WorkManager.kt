/*
 * Returns the WorkManager instance, or null if getting it throws.
 */
package io.bravovia.extensions

import android.content.Context
import androidx.work.WorkManager

internal fun getWorkManager(context: Context) = try {
    WorkManager.getInstance(context)
} catch (error: Throwable) {
    null
}
