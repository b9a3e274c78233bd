package com.mitavio.ads;

/**
 * Whether ads may be shown: not to premium users or while ads are disabled; native ads (the
 * dialogs') come from Tapsell, where remote config turns it on.
 */
public class AdSettings {

    private static AdSettings instance;

    /**
     * Created lazily without a lock. It holds no state, so a second instance would behave the
     * same.
     */
    public static AdSettings getInstance() {
        if (instance == null) {
            instance = new AdSettings();
        }
        return instance;
    }

    /**
     * Asks RynPlacementManager on every call; nothing is cached.
     */
    public boolean isAdsEnabled() {
        return RynPlacementManager.getInstance().isAdActive();
    }

    public boolean isNativeAdEnabled() {
        return RynPlacementManager.getInstance().isTapSellToUse();
    }
}
