package com.mitavio.analytics;

/**
 * Reported (not thrown) when a VPN session carried less traffic than the threshold.
 */
public class LowQualityException extends Exception {

    public LowQualityException(String connectionType, String isp) {
        // For WIFI and ISP "X" the message reads "Low connection quality on WIFI (X)".
        super("Low connection quality on " + connectionType + " (" + isp + ")");
    }
}
