package com.lanbeto.ads.util;

/**
 * A piece of work handed to Utils.runOnUi.
 */
public interface Action {
    /**
     * May run at once on the caller's stack, or later on the UI thread; see Utils.runOnUi.
     */
    void doAction();
}
