/*
 * Receives the ISPDetails that NetworkDetector.detect builds.
 */
package com.mitavio.analytics;

public interface OnISPDetected {

    void onDetected(ISPDetails ispDetails);
}
