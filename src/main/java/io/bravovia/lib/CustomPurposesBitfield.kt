/*
 * PublisherPurposesConsent subtype whose only payload is a Throwable.
 */
package io.bravovia.lib

class CustomPurposesBitfield(val throwable: Throwable) : PublisherPurposesConsent()
