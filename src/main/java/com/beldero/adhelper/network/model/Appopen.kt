/*
 * App-open ad settings: a list of ad units and a default flag.
 */
package com.beldero.adhelper.network.model

data class Appopen(
    val adlist: List<Adlist>,
    val default: Boolean
)
