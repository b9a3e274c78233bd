package com.mitavio.ads;

/**
 * Called on the UI thread once waiting for ads is over (ads are ready, or the wait ran out).
 */
public interface onAdReady {
    /**
     * Runs on the UI thread, so it may touch views.
     */
    void ready();
}
