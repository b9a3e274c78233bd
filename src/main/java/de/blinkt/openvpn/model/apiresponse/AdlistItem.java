package de.blinkt.openvpn.model.apiresponse;

import xf.c_2;

/**
 * One ad entry within an AdType list. Every value is read from the JSON key named in its
 * annotation.
 */
public class AdlistItem {

    @c_2("app_name")
    private String appName;

    /**
     * Kept as Object because the JSON value's type is not fixed by this class. Callers must check
     * its runtime type before use.
     */
    @c_2("report_adunit_id")
    private Object reportAdunitId;

    /**
     * Floor values stay strings, so callers parse them if they need numbers.
     */
    @c_2("floor")
    private String floor;

    @c_2("ad_unit")
    private String adUnit;

    @c_2("partner")
    private String partner;

    /**
     * A primitive int, so a missing "screen" key reads as 0, not null.
     */
    @c_2("screen")
    private int screen;

    @c_2("ad_type")
    private String adType;

    @c_2("source")
    private String source;

    @c_2("actual_floor")
    private String actualFloor;

    public String getActualFloor() {
        return actualFloor;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAppName() {
        return appName;
    }

    public String getFloor() {
        return floor;
    }

    public String getPartner() {
        return partner;
    }

    public Object getReportAdunitId() {
        return reportAdunitId;
    }

    public int getScreen() {
        return screen;
    }

    public String getSource() {
        return source;
    }
}
