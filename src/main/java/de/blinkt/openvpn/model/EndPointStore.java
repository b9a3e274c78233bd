package de.blinkt.openvpn.model;

/**
 * One server-list endpoint and whether it may still be called. Stored as JSON through
 * Helper.serializeEndPoints.
 */
public class EndPointStore {

    private String url;
    /**
     * The only state that changes after creation; the url stays as given.
     */
    private boolean available;

    public EndPointStore(String url, boolean available) {
        this.url = url;
        this.available = available;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
