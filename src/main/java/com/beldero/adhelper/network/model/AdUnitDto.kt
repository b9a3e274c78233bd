/*
 * Top-level response envelope holding per-format ad data plus the server's status and message.
 */
package com.beldero.adhelper.network.model

data class AdUnitDto(
    val data: Data,
    val message: String,
    val status: String
)
