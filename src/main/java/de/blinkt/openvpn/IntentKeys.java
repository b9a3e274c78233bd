package de.blinkt.openvpn;

/**
 * Intent extra names shared between screens.
 */
public final class IntentKeys {
    /** Boolean: the main screen is opened on purpose (back from the landing page, or after a reward). */
    public static final String EXTRA_OPEN_MAIN = "extra_open_main";
    /** Boolean: the main screen is opened after a watched reward ad. */
    public static final String EXTRA_REWARD_COMPLETED = "extra_reward_completed";

    /**
     * Holds constants only, so the private constructor keeps it from being instantiated.
     */
    private IntentKeys() {
    }
}
