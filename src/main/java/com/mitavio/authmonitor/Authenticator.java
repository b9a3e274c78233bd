package com.mitavio.authmonitor;

import android.content.Context;

import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.Storage;

/**
 * Tells whether the user holds access now, from what is stored: the auth mode says how access
 * was gained, and each mode has its own end time. A mode whose time is over gives no access.
 */
public class Authenticator {

    public static final int AUTH_MODE_NONE = 0, AUTH_MODE_KEY = 222, AUTH_MODE_SUBSCRIPTION = 333,
            AUTH_MODE_REWARD = 444, AUTH_MODE_PRODUCT = 555, AUTH_MODE_PROMO = 888;

    private final Storage storage;

    /** The context is that of the asking screen; what counts is read from storage alone. */
    public Authenticator(Storage storage, Context context) {
        this.storage = storage;
    }

    /** Access of any kind, paid or rewarded, that has not ended. */
    public boolean checkExistingValidity() {
        if (storage == null) {
            return false;
        }
        // Read once so that every branch compares against the same instant. End times are epoch
        // milliseconds.
        long now = System.currentTimeMillis();
        switch (storage.getAuthMode()) {
            case AUTH_MODE_KEY:
                // A key needs both the authenticated flag and an end time still in the future.
                return storage.isKeyAuthenticated() && storage.getKeyValidity() > now;
            case AUTH_MODE_SUBSCRIPTION:
            // Subscription and product share one end time, the license expiry.
            case AUTH_MODE_PRODUCT:
                return storage.getLicenseExpiryTime() > now;
            case AUTH_MODE_PROMO:
                return storage.getPremiumPromoValidity() > now;
            case AUTH_MODE_REWARD:
                // Reward access is judged by Helper, not by a stored end time.
                return Helper.isRewardActive();
            // AUTH_MODE_NONE and any unknown mode give no access.
            default:
                return false;
        }
    }

    /** Paid access (key, subscription, product or promotion) that has not ended; a reward is not. */
    public boolean isPremiumUser() {
        // A reward does not count even while it is active, and an unknown mode fails the validity
        // check.
        return storage != null && storage.getAuthMode() != AUTH_MODE_REWARD && checkExistingValidity();
    }
}
