package io.bravovia

import android.util.Log

/**
 * Stand-in for the consent SDK's logger: writes to logcat under the tag "Bravovia".
 */
object BravoviaLog {

    fun e(message: String, error: Throwable) {
        Log.e("Bravovia", message, error)
    }
}
