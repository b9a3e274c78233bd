package io.bravovia.lib.publisher.actions.jobs

import io.bravovia.lib.core.ConsentChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

/**
 * Stand-in for the consent SDK's publisher-action job: tells the publisher (the app) the current
 * consent state through [channel]. It takes no intent, so the broadcast that starts it does not
 * change what it sends. The constructor argument is the completion a compiled suspend lambda
 * takes; jobs are made with none.
 */
class PubIntentHandlerJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    companion object {
        val channel = Channel<Boolean>(Channel.BUFFERED)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        channel.send(ConsentChecker.hasConsent())
    }
}
