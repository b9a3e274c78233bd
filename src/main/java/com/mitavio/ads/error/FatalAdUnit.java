/*
 * Marker exception recorded to Crashlytics when an ad unit fails fatally.
 */
package com.mitavio.ads.error;

public class FatalAdUnit extends Exception {
}
