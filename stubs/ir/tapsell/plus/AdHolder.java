package ir.tapsell.plus;

import android.view.ViewGroup;

/** Stand-in for Tapsell Plus's native-ad holder (see TapsellPlus): the container an ad fills, and its layout. */
public class AdHolder {

    private final ViewGroup container;
    private final int layoutId;

    public AdHolder(ViewGroup container, int layoutId) {
        this.container = container;
        this.layoutId = layoutId;
    }

    ViewGroup getContainer() {
        return container;
    }

    int getLayoutId() {
        return layoutId;
    }
}
