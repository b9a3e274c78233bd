/*
 * Stand-in for the AdColony SDK (not served; ad services are not rebuilt). This app never calls
 * AdColony.configure, and an unconfigured SDK fills no request: each is answered "not filled".
 * Only the members this project calls.
 */
package com.adcolony.sdk;

public class AdColonyZone {

    private final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }
}
