/*
 * WebView shadow for tests. loadUrl passes ordinary URLs to the base shadow, then posts
 * onPageFinished to the main looper, and drops "javascript:" URLs without recording them or
 * calling back. Measuring and layout run through View's own setters via the reflector, so the view
 * takes the size its parent offers.
 */
package com.secure.cryptovpn;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host behaviour of a device's WebView that Robolectric's own shadow leaves out: a loaded page
 * finishes (the client hears onPageFinished, on the main thread), a "javascript:" URL runs in the
 * page instead of replacing its URL, and the view takes the room its parent gives it. Registered
 * for all tests in robolectric.properties.
 */
@Implements(WebView.class)
public class PageLoadingWebView extends ShadowWebView {

    @RealObject
    private WebView webView;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        if (url != null && url.startsWith("javascript:")) {
            // Returning before super keeps the recorded URL the last real page, and no finish
            // callback is posted.
            return;
        }
        super.loadUrl(url);
        // Posted, not called, so the client hears of the finish after loadUrl returns, and only
        // when the test idles the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) {
                client.onPageFinished(webView, url);
            }
        });
    }

    @Implementation
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) takes the spec's size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED, so an exact 1080 px width measures as 1080.
        reflector(ViewFrame.class, webView).setMeasuredDimension(
                View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
    }

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewFrame.class, webView).setFrame(left, top, right, bottom);
    }

    /** View's own size and frame setters, which a device's WebView reaches through its engine. */
    @ForType(View.class)
    interface ViewFrame {
        @Direct
        void setMeasuredDimension(int width, int height);

        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
