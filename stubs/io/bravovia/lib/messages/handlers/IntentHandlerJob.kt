package io.bravovia.lib.messages.handlers

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

/**
 * Stand-in for the consent SDK's handler of data broadcasts: hands the intent on to [channel],
 * where the SDK takes its data messages from. The second constructor argument is the completion a
 * compiled suspend lambda takes; jobs are made with none.
 */
class IntentHandlerJob(
    private val intent: Intent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    companion object {
        val channel = Channel<Intent>(Channel.BUFFERED)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        channel.send(intent)
    }
}
