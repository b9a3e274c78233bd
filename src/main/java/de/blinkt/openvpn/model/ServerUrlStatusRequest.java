package de.blinkt.openvpn.model;

/**
 * A server URL and whether the last call to it failed, as reported in the domain health status.
 */
public class ServerUrlStatusRequest {

    private String url;
    /**
     * Both fields are fixed at creation; one request reports one URL's last outcome.
     */
    private boolean failed;

    public ServerUrlStatusRequest(String url, boolean failed) {
        this.url = url;
        this.failed = failed;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFailed() {
        return failed;
    }
}
