package com.greedygame.core.adview.modals;

/** Stand-in for the GreedyGame SDK's ad-request error (SDK not served); its interfaces name it as a type only. */
public class AdRequestErrors {
}
