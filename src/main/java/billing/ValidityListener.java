package billing;

import de.blinkt.openvpn.inAppPurchase.model.Validity;

/**
 * Told what billing found: access held, access that ended, or an error to show.
 */
public interface ValidityListener {
    /**
     * showRetryButton is true for connection, query and load failures, and false for plan and
     * purchase errors.
     */
    void onExceptionHappened(String message, boolean showRetryButton);

    /**
     * Also sent when the user never bought anything.
     */
    void onValidityExpiryFound();

    void onValidityFound(Validity validity);
}
