/*
 * Receives the end of an ad attempt with one boolean flag.
 */
package com.mitavio.landing;

public interface KGAdCompletion {
    void onAdCompletion(boolean canShowSubsPage);
}
