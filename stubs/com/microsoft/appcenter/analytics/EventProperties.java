package com.microsoft.appcenter.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for App Center's event properties (see com.microsoft.appcenter.AppCenter): the string
 * properties of one event.
 */
public class EventProperties {

    private final Map<String, String> properties = new LinkedHashMap<>();

    public EventProperties set(String key, String value) {
        properties.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
