/*
 * Native ad settings: a list of ad units and a default flag.
 */
package com.beldero.adhelper.network.model

data class Native(
    val adlist: List<Adlist>,
    val default: Boolean
)
