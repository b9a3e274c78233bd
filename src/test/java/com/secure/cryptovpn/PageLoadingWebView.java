package com.secure.cryptovpn;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Host behaviour of a device's WebView that Robolectric's own shadow leaves out: a loaded page
 * finishes (the client hears onPageFinished, on the main thread), and a "javascript:" URL runs in
 * the page instead of replacing its URL. Registered for all tests in robolectric.properties.
 */
@Implements(WebView.class)
public class PageLoadingWebView extends ShadowWebView {

    @RealObject
    private WebView webView;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        // Returns before super, so the page's URL stays as it was and no onPageFinished follows.
        if (url != null && url.startsWith("javascript:")) {
            return;
        }
        super.loadUrl(url);
        // Posted, so onPageFinished comes after loadUrl returns, as on a device, and runs when the
        // test idles the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            // With no client set, nothing is told.
            if (client != null) {
                client.onPageFinished(webView, url);
            }
        });
    }
}
