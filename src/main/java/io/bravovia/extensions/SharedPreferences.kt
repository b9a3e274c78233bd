/*
 * Extension helpers for Android SharedPreferences. They batch edits into one asynchronous write,
 * store an optional boolean by whether the key exists, and store objects as JSON strings through
 * JsonSerializer. Object reads and writes never throw: a failed write logs the error and clears
 * the key, and a failed read gives null.
 */
package io.bravovia.extensions

import android.content.SharedPreferences
import io.bravovia.JsonSerializer
import io.bravovia.BravoviaLog
import java.lang.reflect.Type
import kotlin.reflect.KClass

internal fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
    // The inner apply runs the block on a fresh editor, and Editor.apply then saves asynchronously
    // rather than blocking the way commit would.
    edit().apply(block).apply()
}

internal fun SharedPreferences.getNullableBoolean(key: String, defValue: Boolean): Boolean? {
    // A missing key gives null, so defValue only matters if the key vanishes between the two
    // calls.
    return if (contains(key)) getBoolean(key, defValue) else null
}

// A null value removes the key instead of storing it.
internal fun SharedPreferences.Editor.putNullableBoolean(key: String, value: Boolean?): SharedPreferences.Editor {
    return if (value != null) {
        putBoolean(key, value)
    } else {
        null
    } ?: remove(key)
}

internal inline fun <reified T : Any> SharedPreferences.Editor.putObject(
    key: String,
    value: T
): SharedPreferences.Editor = putObject(key, value, T::class.java)

internal fun <T : Any> SharedPreferences.Editor.putObject(
    key: String,
    value: T?,
    type: Type
): SharedPreferences.Editor {
    // Any serialization Throwable is logged, and the key is written as a null string, which
    // Android treats as removing it.
    val string = try { JsonSerializer.serialize(value, type) } catch (error: Throwable) {
        BravoviaLog.e("Failed to put object in preferences", error)
        return putString(key, null)
    }
    return putString(key, string)
}

internal fun <T : Any> SharedPreferences.Editor.putObject(
    key: String,
    value: T?,
    kClass: KClass<T>
): SharedPreferences.Editor = putObject(key, value, kClass.java)

internal inline fun <reified T : Any> SharedPreferences.getObject(
    key: String
): T? = getObject(key, T::class.java)

internal fun <T : Any> SharedPreferences.getObject(
    key: String,
    type: Type
): T? = try {
    // A missing key returns null without deserializing, and any deserialization error also yields
    // null without logging.
    getString(key, null)?.let { string -> JsonSerializer.deserialize<T>(string, type) }
} catch (error: Throwable) {
    null
}

internal fun <T : Any> SharedPreferences.getObject(
    key: String,
    kClass: KClass<T>
): T? = getObject(key, kClass.java)

internal fun SharedPreferences.getOrPutString(key: String, defaultValue: () -> String): String {
    // defaultValue runs only when no string is stored. Its result is returned at once and saved
    // asynchronously.
    return getString(key, null) ?: defaultValue().also { value ->
        edit { putString(key, value) }
    }
}
