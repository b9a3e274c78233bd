package io.bravovia.lib.support.holder

/**
 * Stand-in for the consent SDK's holder object; MoneService only loads it, and no file reads a
 * member of it.
 */
object ServiceHolder
