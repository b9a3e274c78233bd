package com.lanbeto.ads.rc;

/**
 * Result of a remote-config fetch for the ad config.
 */
public interface ConfigFetchListener {

    /**
     * Called when no usable config came back, including when the fetched value is blank.
     */
    void onFailed();

    void onSuccess();
}
