package io.bravovia.lib

/**
 * Stand-in for the consent SDK's callback that [RequestedPermissions.numPubRestriction] takes;
 * UseNonStandardStacksKt wraps a lambda as one.
 */
fun interface UseNonStandardStacks {
    fun supportedPlatform(platform: Int)
}
