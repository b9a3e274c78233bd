/*
 * Stand-in for Tapsell's RatioImageView (native ad image), a plain ImageView here; the real
 * library is not served. Only what this project's layouts and code use.
 */
package ir.tapsell.sdk.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
