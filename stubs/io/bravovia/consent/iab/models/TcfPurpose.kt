package io.bravovia.consent.iab.models

/**
 * Stand-in for the consent SDK's IAB TCF purposes (only those the adapters declare).
 */
enum class TcfPurpose {
    STORE_INFORMATION,
    MARKET_RESEARCH,
    DEVELOP_AND_IMPROVE_PRODUCTS
}
