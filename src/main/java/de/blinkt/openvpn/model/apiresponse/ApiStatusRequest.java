package de.blinkt.openvpn.model.apiresponse;

import java.util.List;

import xf.c_2;

/**
 * Status payload with boolean flags and string details. Both booleans default to false when their
 * keys are absent.
 */
public class ApiStatusRequest {

    /**
     * The JSON keys use mixed case such as "api_Status", so they must match the annotation
     * exactly, not the field name.
     */
    @c_2("api_Status")
    private boolean apiStatus;

    @c_2("server_Url")
    private String serverUrl;

    @c_2("source_Ip")
    private String sourceIp;

    @c_2("vpn_Status")
    private boolean vpnStatus;

    @c_2("app_Version")
    private String appVersion;

    @c_2("location_Details")
    private String locationDetails;

    /**
     * A list of plain strings, one entry per detail. It may be null if the key is missing.
     */
    @c_2("device_Details")
    private List<String> deviceDetails;

    public String getAppVersion() {
        return appVersion;
    }

    public List<String> getDeviceDetails() {
        return deviceDetails;
    }

    public String getLocationDetails() {
        return locationDetails;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getSourceIp() {
        return sourceIp;
    }

    public boolean isApiStatus() {
        return apiStatus;
    }

    public boolean isVpnStatus() {
        return vpnStatus;
    }
}
