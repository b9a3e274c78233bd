package ir.tapsell.plus;

import android.view.ViewGroup;

/** Stand-in for Tapsell Plus's native-ad holder (see TapsellPlus): the container an ad would fill. */
public class AdHolder {

    private final ViewGroup container;

    public AdHolder(ViewGroup container) {
        this.container = container;
    }
}
