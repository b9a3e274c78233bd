/*
 * Stand-in for Appodeal's BannerView, a plain FrameLayout here (no ads are served); the real
 * library is not served. Only what this project's layouts and code use.
 */
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
