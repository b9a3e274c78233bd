package io.bravovia.lib.receivers

import android.content.Intent
import io.bravovia.lib.core.receivers.BaseBroadcastReceiver
import io.bravovia.lib.core.ConsentChecker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class AdReceiver : BaseBroadcastReceiver() {

    companion object {
        /**
         * Channel.BUFFERED is the default buffer size. send() suspends only once
         * that buffer is full.
         */
        val channel = Channel<Any>(Channel.BUFFERED)
    }

    override fun onReceive(intent: Intent) {
        when (intent.action) {
            "call" -> if(!(ConsentChecker.hasConsent())) scope.launch {
                channel.send(intent)
            }
        }
    }
}
