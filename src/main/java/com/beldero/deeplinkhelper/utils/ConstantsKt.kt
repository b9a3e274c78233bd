/*
 * Intent extra key the handler uses to pass the sanitized URL to WebviewActivity.
 */
@file:JvmName("ConstantsKt")

package com.beldero.deeplinkhelper.utils

const val WEB_VIEW_URL_KEY = "WEB_VIEW_URL_KEY"
