package de.blinkt.openvpn;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * The name the screens use for the app's state store: it is {@link Storage}, plus the reward
 * getters that Helper reads and the recent-server history.
 */
public class CountryLocator extends Storage {

    private static CountryLocator instance;

    public CountryLocator(Context context) {
        super(context);
    }

    /**
     * Built like Storage.getInstance(), from Configuration's current context; both read and write
     * the same preferences and files.
     */
    public static CountryLocator getInstance() {
        if (instance == null)
            instance = new CountryLocator(Configuration.getCurrentContext());
        return instance;
    }

    /** When the last reward ad was watched. */
    public long getRewardTimestamp() {
        return getWatchAdTime();
    }

    /** Same watch time: a non-zero value means ad data has been stored encrypted. */
    public long getAdTimestamp() {
        return getWatchAdTime();
    }

    /** The stored reward end time. */
    public long getRewardExpiry() {
        return getRewardedValidity();
    }

    /** How many rewards have been granted. */
    public int getRewardCount() {
        return getRewardTimes();
    }

    /** Minutes granted by rewards, 0 until some are stored. */
    public long getRewardMinutes() {
        String minutes = readKeyFromFile("reward_minutes");
        // Whitespace around the stored text is ignored. Any other text that is not a whole number
        // throws NumberFormatException.
        return minutes.trim().isEmpty() ? 0 : Long.parseLong(minutes.trim());
    }

    /** The reward-ad wait ("ryn_ad_timeout", seconds in remote config) in milliseconds. */
    public String getRewardAdTimeout() {
        // For example, 30 seconds in remote config gives "30000".
        long seconds = ConfigStore.getInstance().getLong(Configuration.RYN_AD_TIMEOUT);
        return String.valueOf(TimeUnit.SECONDS.toMillis(seconds));
    }

    /** JSON list of the recently chosen server ids (see Helper.addRecentId). */
    public String getRecentIds() {
        return readKeyFromFile("recent_ids");
    }

    /**
     * Stores the text as given. Callers pass the JSON list that getRecentIds reads back.
     */
    public void setRecentIds(String recentIds) {
        writeKeysToFile("recent_ids", recentIds);
    }
}
