package io.bravovia.networks.iab

import io.bravovia.consent.iab.models.TcfPurpose
import io.bravovia.consent.iab.models.TcfSpecialFeature

/**
 * Stand-in for the consent SDK's IAB TCF configuration of a network adapter: the purposes and
 * special features the adapter declares.
 */
open class TcfConfig(
    val purposes: Array<TcfPurpose>,
    val specialFeatures: Array<TcfSpecialFeature>
)
