package io.bravovia.consent.iab.models

/**
 * Stand-in for the consent SDK's IAB TCF special features (only those the adapters declare).
 */
enum class TcfSpecialFeature {
    PRECISE_GEOLOCATION
}
