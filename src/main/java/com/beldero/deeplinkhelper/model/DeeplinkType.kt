/*
 * Marks whether the SDK handles a deeplink itself or hands it to the app.
 */
package com.beldero.deeplinkhelper.model

enum class DeeplinkType {
    Common,
    AppSpecific
}
