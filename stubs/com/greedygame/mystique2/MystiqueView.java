package com.greedygame.mystique2;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the GreedyGame SDK's native-ad view (SDK not served); its interfaces name it as a type only. */
public class MystiqueView extends FrameLayout {

    public MystiqueView(Context context) {
        super(context);
    }
}
