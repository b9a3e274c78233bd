/*
 * Sends a deeplink string either to built-in handling or to the host app. handleDeepLink parses
 * the string with parseDeeplink. Names listed in commonDeeplinkValues are acted on here, by
 * opening WebviewActivity or an external viewer with a sanitized URL, and are then reported
 * through onCommonDeeplink. Every other name is passed whole to onInternalAppDeeplink.
 */
package com.beldero.deeplinkhelper.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.beldero.deeplinkhelper.activities.WebviewActivity
import com.beldero.deeplinkhelper.model.DeeplinkComponent
import com.beldero.deeplinkhelper.model.DeeplinkType
import com.beldero.deeplinkhelper.utils.WEB_VIEW_URL_KEY
import com.beldero.deeplinkhelper.utils.parseDeeplink
import com.beldero.deeplinkhelper.utils.sanitizeUrl

class DeeplinkHandler(mContext: Context) {

    private val context = mContext

    /**
     * Branches on component.deeplink. Only "webview" and "browser" start an activity;
     * "soft_update" and any unknown name only log.
     */
    private fun handleCommonDeeplink(component: DeeplinkComponent){
        when(component.deeplink){

                "webview"->{
                    // If the "url" query value is missing or empty, sanitizeUrl returns its
                    // fallback address, so this branch always has a URL to start with.
                    val url = sanitizeUrl(component.data["url"])
                    val intent = Intent(context, WebviewActivity::class.java)
                    // The URL is sent as an extra under WEB_VIEW_URL_KEY, the shared constant.
                    intent.putExtra(WEB_VIEW_URL_KEY, url)
                    context.startActivity(intent)
                    Log.d("DeeplinkHandler","handling common deeplink inside of SDK, (launch webview, create activity etc")
                }
            "browser"->{
                val url = sanitizeUrl(component.data["url"])
                // ACTION_VIEW with an http or https URI lets the system choose an app outside the
                // SDK to open it.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
                Log.d("DeeplinkHandler","handling common deeplink inside of SDK, (launch webview, create activity etc")
            }
            "soft_update"->{
                Log.d("DeeplinkHandler","handling common deeplink inside of SDK, (launch webview, create activity etc")
            }
            else->{
                Log.d("DeeplinkHandler","handling common deeplink inside of SDK, (launch webview, create activity etc")
            }


        }
        if(component.prefix == "http" || component.prefix == "https"){
        }
    }

    /**
     * Results come back only through the callbacks. Each call invokes one of the two, after
     * parsing and, for Common links, after the SDK's own handling.
     */
    fun handleDeepLink(
        deeplinkUrl: String,
        onCommonDeeplink: (String) -> Unit,
        onInternalAppDeeplink: (DeeplinkComponent) -> Unit
    ) {
        val component = parseDeeplink(deeplinkUrl)
        when (component.deeplinkType) {

            DeeplinkType.Common -> {
                handleCommonDeeplink(component)
                // Runs after handleCommonDeeplink and passes a fixed message, not the parsed
                // component.
                onCommonDeeplink("invoking common")
                // launch sdk specific behaviour (open webview, soft update, launch activity)
            }
            DeeplinkType.AppSpecific -> {
                // The app gets the whole component, including decoded query values, so it can do
                // its own routing.
                onInternalAppDeeplink(component)
                // create in internal app deeplinks, emit callback
            }


        }

        // Deeplink/URI format: Prefix://DeeplinkName?key1=value1&key2=value2&...

    }


}
