/*
 * Stand-in for Google Mobile Ads (play-services-ads with the legacy calls this code makes is not
 * served; ads come from stubs/adstandin/StandInAd). Only the members this project calls.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

/** Ad Manager's banner view; the project names it as a type only. */
public final class AdManagerAdView extends FrameLayout {

    public AdManagerAdView(Context context) {
        super(context);
    }
}
