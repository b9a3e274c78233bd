package io.bravovia.lib.core.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.bravovia.lib.core.ConsentChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Stand-in for the consent SDK's receiver base: hands the receiver's context to the
 * [ConsentChecker], then the intent to [onReceive]. Subclasses launch their work in [scope], on the
 * main thread.
 */
abstract class BaseBroadcastReceiver : BroadcastReceiver() {

    @JvmField
    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    final override fun onReceive(context: Context, intent: Intent) {
        ConsentChecker.attach(context)
        onReceive(intent)
    }

    abstract fun onReceive(intent: Intent)
}
