/*
 * Native banner rotation settings: an enable switch, a cap, and a time value.
 */
package com.beldero.adhelper.network.model

data class RotationConfig(
    val enable_rotation: Boolean,
    val rotation_cap: Int,
    val rotation_time: Long
)
