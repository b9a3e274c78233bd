/*
 * Gson-mapped status record holding API and VPN status flags, a server URL, a source IP, the app
 * version, location text and a list of device strings; with getters only, its values come from
 * deserialization or stay at Java defaults.
 */
package de.blinkt.openvpn.model.apiresponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiStatusRequest {

    @SerializedName("api_Status")
    private boolean apiStatus;

    @SerializedName("server_Url")
    private String serverUrl;

    @SerializedName("source_Ip")
    private String sourceIp;

    @SerializedName("vpn_Status")
    private boolean vpnStatus;

    @SerializedName("app_Version")
    private String appVersion;

    @SerializedName("location_Details")
    private String locationDetails;

    /**
     * A JSON array of strings; an absent key leaves this null rather than an empty list.
     */
    @SerializedName("device_Details")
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
