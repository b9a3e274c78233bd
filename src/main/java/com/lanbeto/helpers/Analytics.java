package com.lanbeto.helpers;

import android.app.Application;

import java.util.Map;

/**
 * Where the library's events and errors go.
 */
public interface Analytics {

    /**
     * Implementations receive the application and a key to set themselves up with.
     */
    void initialize(Application application, String key);

    void logError(Throwable exception);

    void logEvent(String name, Map<String, String> customDimensions);
}
