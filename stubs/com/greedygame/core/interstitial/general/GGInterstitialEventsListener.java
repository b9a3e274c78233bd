package com.greedygame.core.interstitial.general;

/** Stand-in for the GreedyGame SDK's interstitial listener (SDK not served); its interfaces name it as a type only. */
public interface GGInterstitialEventsListener {
}
