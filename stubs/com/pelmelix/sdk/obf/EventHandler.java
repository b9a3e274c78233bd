package com.pelmelix.sdk.obf;

import android.content.Context;
import android.content.Intent;

import com.pelmelix.sdk.receiver.M2SdkReceiver;

/**
 * Stand-in for the pelmelix SDK's event log: logs each broadcast's action as an event.
 */
public final class EventHandler {

    private final M2SdkReceiver receiver;

    public EventHandler(M2SdkReceiver receiver) {
        this.receiver = receiver;
    }

    public void handleEventIntent(Context context, Intent intent) {
        DebugLogger.getInstance().logDebug("EventHandler", "Event: " + intent.getAction());
    }
}
