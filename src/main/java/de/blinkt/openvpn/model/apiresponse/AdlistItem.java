/*
 * Gson target for one ad entry in an AdType list, carrying its unit, partner, source, type, screen
 * and floor values as read-only fields; keys absent from the JSON leave the strings null and
 * screen at 0.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class AdlistItem {

    @SerializedName("app_name")
    private String appName;

    /**
     * Typed as Object, so Gson fills it with whatever JSON value the key holds (string, number,
     * map or list); callers must check its runtime type before using it.
     */
    @SerializedName("report_adunit_id")
    private Object reportAdunitId;

    @SerializedName("floor")
    private String floor;

    @SerializedName("ad_unit")
    private String adUnit;

    @SerializedName("partner")
    private String partner;

    @SerializedName("screen")
    private int screen;

    @SerializedName("ad_type")
    private String adType;

    @SerializedName("source")
    private String source;

    @SerializedName("actual_floor")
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
