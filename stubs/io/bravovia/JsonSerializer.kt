package io.bravovia

import io.bravovia.extensions.GSON
import java.lang.reflect.Type

/**
 * Stand-in for the consent SDK's JSON serializer: writes and reads values through the SDK's
 * shared [GSON].
 */
object JsonSerializer {

    fun serialize(value: Any?, type: Type): String = GSON.toJson(value, type)

    fun <T> deserialize(json: String, type: Type): T = GSON.fromJson(json, type)
}
