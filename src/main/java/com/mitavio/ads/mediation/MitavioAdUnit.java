package com.mitavio.ads.mediation;

/**
 * One ad unit of a network in the ad config: its id, eCPM, banner size (blank for full-screen
 * units) and, for Google units, its format (APP_OPEN, REWARDED_INTERSTITIAL; a unit with a size
 * is a banner).
 */
public class MitavioAdUnit {

    private String adUnit;
    private Float ecpm;
    private String size;
    private String type;

    public String getAdUnit() {
        // A null id reads as empty, so callers only need isBlank.
        return adUnit == null ? "" : adUnit;
    }

    public Float getEcpm() {
        // A missing eCPM ranks as 0, below any positive bid.
        return ecpm == null ? 0f : ecpm;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }
}
