package com.pelmelix.sdk.obf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.pelmelix.sdk.receiver.M2SdkReceiver;

/**
 * Stand-in for the pelmelix SDK's location stats: logs the location that a broadcast carries
 * (LocationManager.KEY_LOCATION_CHANGED); other broadcasts carry none.
 */
public final class LocationHandler {

    private final M2SdkReceiver receiver;

    public LocationHandler(M2SdkReceiver receiver) {
        this.receiver = receiver;
    }

    public void handleLocationIntent(Context context, Intent intent) {
        Location location = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        if (location != null) {
            DebugLogger.getInstance().logInfo("LocationHandler", "Location: " + location);
        }
    }
}
