/*
 * Hosts a single WebView whose plain WebViewClient keeps link taps inside the view instead of
 * handing them to a browser. The URL extra is loaded once on create, and without the extra the
 * view stays blank.
 */
package com.beldero.deeplinkhelper.activities

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.beldero.deeplinkhelper.utils.WEB_VIEW_URL_KEY
import de.blinkt.openvpn.databinding.ActivityWebviewBinding

/** Shows the page a "webview" deeplink names (extra WEB_VIEW_URL_KEY) inside the app. */
class WebviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.wvMainWebView.webViewClient = WebViewClient()
        intent.getStringExtra(WEB_VIEW_URL_KEY)?.let { binding.wvMainWebView.loadUrl(it) }
    }
}
