package io.bravovia.lib.receivers;

import android.content.Intent;

import io.bravovia.lib.core.receivers.BaseBroadcastReceiver;
import io.bravovia.lib.core.ConsentChecker;
import io.bravovia.lib.messages.handlers.IntentHandlerJob;

import kotlinx.coroutines.j;

public final class DataReceiver extends BaseBroadcastReceiver {
    @Override // io.bravovia.lib.core.receivers.BaseBroadcastReceiver
    public void onReceive(Intent intent) {
        if (!ConsentChecker.isRestricted()) {
            // The flag 3 makes launch use its default context and start arguments for the two
            // nulls.
            j.d(scope, null, null, new IntentHandlerJob(intent, null), 3, null);
        }
    }
}
