package com.mitavio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the server selector that ServerSelectionManager inflates and adds to it.
 */
public class ServerSelectionWidget extends FrameLayout {

    /**
     * Built from code only; layout inflation goes through the two-argument constructor below.
     */
    public ServerSelectionWidget(Context context) {
        super(context);
    }

    public ServerSelectionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
