package io.bravovia.adapters

import io.bravovia.consent.iab.models.TcfPurpose
import io.bravovia.consent.iab.models.TcfSpecialFeature
import io.bravovia.networks.iab.TcfConfig

/**
 * Single shared TCF config for this adapter: only the three purposes and one special feature
 * listed below are declared, so anything else must be added here.
 */
object M2TcfConfig : TcfConfig(
    purposes = arrayOf(
        TcfPurpose.STORE_INFORMATION, // Access and/or store information on a device
        TcfPurpose.MARKET_RESEARCH, // Apply market research to generate audience insights
        TcfPurpose.DEVELOP_AND_IMPROVE_PRODUCTS // Develop and improve products
    ),
    specialFeatures = arrayOf(
        TcfSpecialFeature.PRECISE_GEOLOCATION // Precise geolocation data
    )
)
