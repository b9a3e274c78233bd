/*
 * Stand-in for Tapsell Plus' AdMobMediaView (native ad media holder), a plain FrameLayout here;
 * the real library is not served. Only what this project's layouts and code use.
 */
package ir.tapsell.plus.adNetworks.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdMobMediaView extends FrameLayout {

    public AdMobMediaView(Context context) {
        super(context);
    }

    public AdMobMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
