package com.beldero.deeplinkhelper.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.beldero.deeplinkhelper.utils.WEB_VIEW_URL_KEY

/** Shows the page a "webview" deeplink names (extra WEB_VIEW_URL_KEY) inside the app. */
class WebviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra(WEB_VIEW_URL_KEY)?.let { webView.loadUrl(it) }
    }
}
