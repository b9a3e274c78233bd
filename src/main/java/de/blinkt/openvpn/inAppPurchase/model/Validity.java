package de.blinkt.openvpn.inAppPurchase.model;

/**
 * Access found by billing: its auth mode (333 subscription, 555 one-time product, ...) and when it
 * ends (milliseconds since the epoch).
 */
public class Validity {
    private long expiryInMillis;
    /**
     * Fixed at creation; only the expiry can be moved later, through setExpiryInMillis.
     */
    private final int authMode;

    public Validity(long expiryInMillis, int authMode) {
        this.expiryInMillis = expiryInMillis;
        this.authMode = authMode;
    }

    public long getExpiryInMillis() {
        return expiryInMillis;
    }

    public void setExpiryInMillis(long expiryInMillis) {
        this.expiryInMillis = expiryInMillis;
    }

    public int getAuthMode() {
        return authMode;
    }
}
