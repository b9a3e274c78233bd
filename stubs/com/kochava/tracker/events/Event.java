package com.kochava.tracker.events;

import android.util.Log;

/**
 * Stand-in for the Kochava tracker's Event (the SDK is not served): an event with a name, which
 * send() writes to the log (tag "Kochava") instead of Kochava's servers.
 */
public final class Event {
    private final String eventName;

    private Event(String eventName) {
        this.eventName = eventName;
    }

    public static Event buildWithEventName(String eventName) {
        return new Event(eventName);
    }

    public void send() {
        Log.i("Kochava", "event " + eventName);
    }
}
