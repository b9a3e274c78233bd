/*
 * Turns a provider name and a size string into a Google AdSize through a process-wide singleton;
 * any provider other than "GOOGLE" yields null. Named sizes map to the library constants, and
 * "ANCHORED" and "INLINE" compute adaptive sizes from the screen width. "INLINEx<height>" gives an
 * inline size capped at that height, and other strings containing "x" are read as a fixed width by
 * height. Screen-dependent sizes need LanbetoLifeCycleListener to hold a last activity when
 * called.
 */
package com.lanbeto.ads.banner;

import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbeto.ads.util.Utils;
import com.lanbeto.lifecycle.LanbeToConfiguration;
import com.lanbeto.lifecycle.LanbetoLifeCycleListener;
import com.google.android.gms.ads.AdSize;

public class BannerSizeFactory {

    private static BannerSizeFactory instance = new BannerSizeFactory();

    /**
     * Returns Object; for "GOOGLE" the value is an AdSize or null, for every other provider it is
     * null.
     */
    public Object createAdSize(String adProvider, String size) {
        if ("GOOGLE".equals(adProvider)) {
            return    getSizeForName(size);
        }
        return null;
    }

    private AdSize getAnchoredAdSize() {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(LanbetoLifeCycleListener.getInstance()
                .getLastActivity(), getScreenWidthDp());
    }

    private AdSize getFixedSize(String size) {
        // Example: "320x50" splits into 320 and 50; "x50" or "320x" leaves an empty or missing
        // part, which lands in the catch and returns null.
        String[] split = size.split("x");
        try {
            int width = Integer.parseInt(split[0]);
            int height = Integer.parseInt(split[1]);
            return new AdSize(width, height);
        } catch (Throwable t) {
        }
        return null;
    }

    @NonNull
    private AdSize getInlineMaxHeightAdSize() {
        // Reads the cap from app metadata with 0 as the fallback, and getInlineAdaptiveSize treats
        // 0 as no height cap.
        int maxHeight = Utils.getMetadata("com.lanbeto.config.banner.inline.maxHeight",
                LanbeToConfiguration.getInstance().getApplication(), 0);

        return getInlineAdaptiveSize(maxHeight);
    }

    private AdSize getInlineAdaptiveSize(int maxHeight) {
        // The margin, falling back to 5, is taken off the screen width in dp: a 411 dp screen
        // gives a 406 dp wide banner.
        int margin = Utils.getMetadata("com.lanbeto.config.banner.inline.margin",
                LanbeToConfiguration.getInstance().getApplication(), 5);
        // Zero selects the orientation-based inline size built from the application context; any
        // other value caps the banner height at that many dp.
        if (maxHeight == 0) {
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(LanbeToConfiguration.getInstance()
                    .getApplication(), getScreenWidthDp() - margin);
        }
        return AdSize.getInlineAdaptiveBannerAdSize(getScreenWidthDp() - margin, maxHeight);
    }

    private AdSize getInlineHeightAdSize(String size) {
        String[] split = size.split("x");
        // Without exactly two parts the cap stays at 400; "INLINEx250" splits into "INLINE" and
        // "250" and caps at 250, while a non-numeric height throws NumberFormatException out of
        // this method.
        int maxHeight = 400;
        if (split.length == 2) {
            maxHeight = Integer.parseInt(split[1]);
        }
        return getInlineAdaptiveSize(maxHeight);
    }

    private int getScreenWidthDp() {
        Display display = LanbetoLifeCycleListener.getInstance().getLastActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density, truncated toward zero: 1080 px at density 2.625 is 411.4,
        // returned as 411 dp.
        float widthDp = widthPixels / density;
        return (int) widthDp;
    }

    @Nullable
    private AdSize getSizeForName(@NonNull String googlesize) {
        switch (googlesize) {
            case "BANNER":
                return AdSize.BANNER;
            case "FULL_BANNER":
                return AdSize.FULL_BANNER;
            case "LARGE_BANNER":
                return AdSize.LARGE_BANNER;
            case "LEADERBOARD":
                return AdSize.LEADERBOARD;
            case "MEDIUM_RECTANGLE":
                return AdSize.MEDIUM_RECTANGLE;
            case "SEARCH":
                return AdSize.SEARCH;
            case "WIDE_SKYSCRAPER":
                return AdSize.WIDE_SKYSCRAPER;
            case "SMART_BANNER":
                return AdSize.SMART_BANNER;
            case "ANCHORED":
                return getAnchoredAdSize();
            case "FLUID":
                return AdSize.FLUID;
            case "INLINE":
                return getInlineMaxHeightAdSize();
            default:
                // "INLINEx" must be tested before the bare "x" check because it also contains an
                // "x"; a name matching no case and holding no "x" falls through to null.
                if (googlesize.contains("INLINEx")) {
                    return getInlineHeightAdSize(googlesize);
                } else if (googlesize.contains("x")) {
                    return getFixedSize(googlesize);
                }
        }
        return null;
    }

    public static BannerSizeFactory getInstance() {
        return instance;
    }
}
