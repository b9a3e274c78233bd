/*
 * Sealed result type returned by the RequestedPermissions consent calls.
 */
package io.bravovia.lib

sealed class PublisherPurposesConsent
