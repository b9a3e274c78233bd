/*
 * Broadcast receiver that launches an IntentHandlerJob coroutine for each received intent on the
 * base scope, but only when ConsentChecker reports no restriction.
 */
package io.bravovia.lib.receivers;

import android.content.Intent;

import io.bravovia.lib.core.receivers.BaseBroadcastReceiver;
import io.bravovia.lib.core.ConsentChecker;
import io.bravovia.lib.messages.handlers.IntentHandlerJob;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DataReceiver extends BaseBroadcastReceiver {
    @Override // io.bravovia.lib.core.receivers.BaseBroadcastReceiver
    public void onReceive(Intent intent) {
        // On a restricted result, nothing runs and the broadcast is ignored.
        if (!ConsentChecker.isRestricted()) {
            // Launched with launch's default context and start.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntentHandlerJob(intent, null));
        }
    }
}
