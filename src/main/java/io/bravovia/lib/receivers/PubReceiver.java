package io.bravovia.lib.receivers;

import android.content.Intent;

import io.bravovia.lib.core.receivers.BaseBroadcastReceiver;
import io.bravovia.lib.publisher.actions.jobs.PubIntentHandlerJob;

import kotlinx.coroutines.j;

public final class PubReceiver extends BaseBroadcastReceiver {
    @Override // io.bravovia.lib.core.receivers.BaseBroadcastReceiver
    public void onReceive(Intent intent) {
        // The intent is not passed to the job, so its contents never affect what the job does.
        j.d(scope, null, null, new PubIntentHandlerJob(null), 3, null);
    }
}
