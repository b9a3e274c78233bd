/*
 * Immutable holder built by NetworkDetector.detect, read through getters or copied into a Bundle
 * for analytics events.
 */
package com.mitavio.analytics;

import android.os.Bundle;

/**
 * The user's network as reported with analytics events: ISP, organisation, country code and
 * connection type.
 */
public class ISPDetails {

    private final String isp;
    private final String org;
    private final String countryCode;
    private final String connectionType;

    public ISPDetails(String isp, String org, String countryCode, String connectionType) {
        this.isp = isp;
        this.org = org;
        this.countryCode = countryCode;
        this.connectionType = connectionType;
    }

    public String getIsp() {
        return isp;
    }

    public String getOrg() {
        return org;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getConnectionType() {
        return connectionType;
    }

    /**
     * Each call builds a fresh Bundle under the snake_case keys isp, org, country_code and
     * connection_type; null fields are stored as null values rather than left out.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("isp", isp);
        bundle.putString("org", org);
        bundle.putString("country_code", countryCode);
        bundle.putString("connection_type", connectionType);
        return bundle;
    }
}
