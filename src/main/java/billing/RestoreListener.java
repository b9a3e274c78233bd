package billing;

/**
 * Told whether restoring earlier RevenueCat purchases found access.
 */
public interface RestoreListener {
    /**
     * Called once per restore, after ValidityListener was told.
     */
    void onRestoreResult(boolean accessFound);
}
