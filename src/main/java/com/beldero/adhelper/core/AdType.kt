package com.beldero.adhelper.core

/** The full-screen ad types the SDK loads in batches (BatchAdLoader). */
enum class AdType {
    /**
     * Each type has its own ad-unit list in AdUtils.
     */
    INTERSTITIAL,
    REWARDED
}
