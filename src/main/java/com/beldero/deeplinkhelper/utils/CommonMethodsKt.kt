/*
 * Helpers that split a deeplink string into its parts and normalize a URL before it is opened.
 */
@file:JvmName("CommonMethodsKt")

package com.beldero.deeplinkhelper.utils

import android.net.Uri
import android.util.Log
import com.beldero.deeplinkhelper.model.DeeplinkComponent
import com.beldero.deeplinkhelper.model.DeeplinkType
import com.beldero.deeplinkhelper.model.commonDeeplinkValues

fun parseDeeplink(deeplinkUrl: String): DeeplinkComponent {
    val prefix = deeplinkUrl.substringBefore(":")
    val deeplink = deeplinkUrl.substringAfter("://").substringBefore("?")
    val queriesWithValue = deeplinkUrl.substringAfter("://").substringAfter("?").split("&")
    val data = HashMap<String, String>()
    try {
        queriesWithValue.forEach {
            val keyValue = it.split("=", limit = 2)
            data[keyValue[0]] = Uri.decode(keyValue[1])
        }
    }catch (e:Exception){

    }

    // Matching is exact and case-sensitive against the three Common names.
    val deeplinkType = if(commonDeeplinkValues.contains(deeplink)) DeeplinkType.Common else DeeplinkType.AppSpecific
    return DeeplinkComponent(prefix = prefix, deeplinkType, deeplink, data)
}

fun sanitizeUrl(url: String?): String {
    Log.d("CommonMethods","original url---> $url")

    if (url.isNullOrEmpty()) {
        return "https://www.google.com/"
    }

    // Remove surrounding double quotes if present
    val cleanUrl = url.removeSurrounding("\"")


    // Ensure URL starts with http:// or https://
    val finalUrl =  if (cleanUrl.startsWith("http://") || cleanUrl.startsWith("https://")) {
        cleanUrl
    } else {
        "https://$cleanUrl"
    }


    Log.d("CommonMethods","sanitized url---> $finalUrl")
    return finalUrl
}
