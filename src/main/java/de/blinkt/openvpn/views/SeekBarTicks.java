package de.blinkt.openvpn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar of the log options (log level and the like).
 */
public class SeekBarTicks extends SeekBar {

    public SeekBarTicks(Context context) {
        super(context);
    }

    /**
     * Used when the bar is inflated from a layout, with its XML attributes.
     */
    public SeekBarTicks(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
