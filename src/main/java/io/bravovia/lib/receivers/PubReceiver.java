/*
 * Broadcast receiver that starts a PubIntentHandlerJob coroutine on the base receiver's scope for
 * every broadcast it receives.
 */
package io.bravovia.lib.receivers;

import android.content.Intent;

import io.bravovia.lib.core.receivers.BaseBroadcastReceiver;
import io.bravovia.lib.publisher.actions.jobs.PubIntentHandlerJob;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PubReceiver extends BaseBroadcastReceiver {
    @Override // io.bravovia.lib.core.receivers.BaseBroadcastReceiver
    public void onReceive(Intent intent) {
        // The intent is not passed on, since the job gets only null, and no restriction check runs
        // before launching.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PubIntentHandlerJob(null));
    }
}
