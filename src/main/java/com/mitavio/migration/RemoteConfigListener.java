package com.mitavio.migration;

/**
 * Registered through Configuration.addListener; told when the remote config is ready.
 */
public interface RemoteConfigListener {

    /**
     * Carries no values; the listener reads what it needs itself.
     */
    void onValueChange();
}
