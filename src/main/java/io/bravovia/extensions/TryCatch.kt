/*
 * Inline wrappers that run a block and turn any Throwable into a fallback: a handler's result, a
 * default, false, an empty list, null or a value-error pair. Because they catch Throwable, Errors
 * are swallowed too.
 */
package io.bravovia.extensions

internal inline fun <T> tryCatch(
    block: () -> T,
    onError: (Throwable) -> T
): T = try {
    block.invoke()
} catch (error: Throwable) {
    onError.invoke(error)
}

internal inline fun <T> tryOrDefault(defaultValue: T, block: () -> T): T = try {
    block.invoke()
} catch (error: Throwable) {
    defaultValue
}

internal inline fun tryQuietly(block: () -> Unit): Boolean = try {
    block.invoke(); true
} catch (error: Throwable) {
    false
}

internal inline fun <T> tryOrEmpty(block: () -> List<T>): List<T> = try {
    block.invoke()
} catch (error: Throwable) {
    emptyList()
}

internal inline fun <T> tryOrNull(block: () -> T?): T? = try {
    block.invoke()
} catch (error: Throwable) {
    null
}

/**
 * If the block succeeds with null, both halves of the pair are null.
 */
internal inline fun <T> tryPair(block: () -> T?): Pair<T?, Throwable?> = try {
    Pair(block.invoke(), null)
} catch (error: Throwable) {
    Pair(null, error)
}
