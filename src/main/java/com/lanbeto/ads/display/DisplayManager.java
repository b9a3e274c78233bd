package com.lanbeto.ads.display;

import android.app.Activity;

import com.lanbeto.ads.AdTypes;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.ads.util.Utils;
import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.mitavio.ads.display.AdDisplayManager;

/**
 * The library's display side: told of each resumed activity (a config that waited for one is
 * applied then, the app's ad slots show on it, and waiting banners are tried again), and the source of the analytics key and of
 * how many ads are ready.
 */
public class DisplayManager {

    /**
     * Created eagerly; every caller shares this one instance.
     */
    private static final DisplayManager instance = new DisplayManager();

    public static DisplayManager getInstance() {
        return instance;
    }

    public void contextListener(Activity activity) {
        // A pending config is applied first, and waiting banners are tried only after the display
        // manager holds this activity.
        MitavioMediationAdapter.applyPendingConfiguration();
        AdDisplayManager.getInstance().updateAdContext(activity);
        BannerAdManager.getInstance().showPendingAds();
    }

    /**
     * The manifest's "com.lanbeto.config.key" is "configKey,analyticsKey"; this is the part after
     * the comma ("" when there is none), or null while the library is not set up yet.
     */
    public String getAnalyticsKey() {
        LanbeToConfiguration configuration = LanbeToConfiguration.getInstance();
        if (configuration == null) return null;
        String key = Utils.getMetadata("com.lanbeto.config.key", configuration.getApplication());
        // For "abc,xyz" this gives "xyz", for "abc" it gives "", and for "a,b,c" it gives "b,c".
        if (key == null || !key.contains(",")) return "";
        return key.substring(key.indexOf(",") + 1);
    }

    public int getValidAdsPercentage(AdTypes adTypes) {
        MitavioMediationAdapter adapter = MitavioMediationAdapter.getInstance();
        // Gives 0 while no adapter exists.
        return adapter == null ? 0 : adapter.getValidAdsPercentage(adTypes);
    }
}
