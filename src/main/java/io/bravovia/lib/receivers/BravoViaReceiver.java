package io.bravovia.lib.receivers;

import android.content.Intent;

import io.bravovia.lib.core.receivers.BaseBroadcastReceiver;
import io.bravovia.lib.core.ConsentChecker;
import io.bravovia.lib.messages.BravoViaIntentHandlerJob;

import kotlinx.coroutines.j;

public final class BravoViaReceiver extends BaseBroadcastReceiver {
    @Override // io.bravovia.lib.core.receivers.BaseBroadcastReceiver
    public void onReceive(Intent intent) {
        if (!ConsentChecker.isRestricted()) {
            // The flag 3 makes launch use its default context and start arguments for the two
            // nulls passed.
            j.d(scope, null, null, new BravoViaIntentHandlerJob(intent, null), 3, null);
        }
    }
}
