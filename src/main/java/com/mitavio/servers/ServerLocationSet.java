package com.mitavio.servers;

import java.util.ArrayList;

/**
 * One server location of a group: its id ("group_countryCode"), country code, premium flag,
 * protocols and its endpoint list ("host:port,host:port"). The choosers tag each location with the
 * labels of the app kinds it suits (supported apps), e.g. "Gaming".
 */
public class ServerLocationSet {

    private String id;
    private String countryCode;
    private boolean premium;
    private ArrayList<String> protocols;
    private String ipList;
    /**
     * Not set by the constructor, so null until setSupportedApps is called.
     */
    private ArrayList<String> supportedApps;

    /**
     * ipList is the raw comma-separated "host:port" string, kept as given.
     */
    public ServerLocationSet(String id, String countryCode, boolean premium, ArrayList<String> protocols, String ipList) {
        this.id = id;
        this.countryCode = countryCode;
        this.premium = premium;
        this.protocols = protocols;
        this.ipList = ipList;
    }

    public String getId() {
        return id;
    }

    /**
     * Lets a chooser rewrite the id after construction.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isPremiumServer() {
        return premium;
    }

    /**
     * Callers split on commas and trim, as getRandomGeneralServer does; entries may be blank.
     */
    public String getIpListString() {
        return ipList;
    }

    public ArrayList<String> getSupportedApps() {
        return supportedApps;
    }

    public void setSupportedApps(ArrayList<String> supportedApps) {
        this.supportedApps = supportedApps;
    }
}
