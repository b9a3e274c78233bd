/*
 * Native banner settings; unlike the other formats, these also carry a rotation configuration.
 */
package com.beldero.adhelper.network.model

data class NativeBanner(
    val adlist: List<Adlist>,
    val default: Boolean,
    val rotation_config: RotationConfig
)
