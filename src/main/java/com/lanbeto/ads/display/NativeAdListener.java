package com.lanbeto.ads.display;

/**
 * The app's listener for a native placement's ad (the app hands it in; nothing calls it yet).
 */
public interface NativeAdListener {
}
