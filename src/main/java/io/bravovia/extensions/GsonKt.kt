/*
 * Lazily builds one shared Gson that reads and writes dates in one fixed pattern.
 */
package io.bravovia.extensions

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val GSON: Gson by lazy {
    val builder = GsonBuilder()
    // Z writes the zone offset without a colon, such as +0100.
    val gsonDatePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    builder.setDateFormat(gsonDatePattern)
    builder.create()
}
