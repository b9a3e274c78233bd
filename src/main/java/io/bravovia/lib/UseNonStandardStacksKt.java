/*
 * Factory that wraps a Kotlin function as a UseNonStandardStacks, returning a new adapter object
 * on each call.
 */
package io.bravovia.lib;

import kotlin.jvm.functions.Function1;

/**
 * [UseNonStandardStacks] from lambda expression
 */
public final class UseNonStandardStacksKt {
    public static final UseNonStandardStacks UseNonStandardStacks(Function1 useNonStandardStacks) {
        return new UseNonStandardStacksKt$UseNonStandardStacks$1(useNonStandardStacks);
    }
}
