/*
 * Stand-in for SpinKit's SpinKitView (an animated loading indicator), shown as a plain
 * indeterminate ProgressBar; the real library is not served. Only what this project's layouts and
 * code use.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the spinner. */
    public void setColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
