/*
 * Adapts a Kotlin one-argument function into the UseNonStandardStacks interface, so a lambda can
 * stand in for an implementation.
 */
package io.bravovia.lib;

import kotlin.jvm.functions.Function1;

public final class UseNonStandardStacksKt$UseNonStandardStacks$1 implements UseNonStandardStacks {
    /**
     * Holds the wrapped function, which is called once for each supportedPlatform call.
     */
    public final Function1 $useNonStandardStacks;

    public UseNonStandardStacksKt$UseNonStandardStacks$1(Function1 lVar) {
        this.$useNonStandardStacks = lVar;
    }

    @Override // io.bravovia.lib.UseNonStandardStacks
    public void supportedPlatform(int i) {
        // The int is boxed to Integer because Function1 takes an Object argument; any result is
        // discarded.
        this.$useNonStandardStacks.invoke(Integer.valueOf(i));
    }
}
