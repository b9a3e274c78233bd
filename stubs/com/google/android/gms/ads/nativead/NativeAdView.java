/*
 * Stand-in for Google Mobile Ads' NativeAdView, a plain FrameLayout here (no ads are served); the
 * real library is not served. Only what this project's layouts and code use.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
