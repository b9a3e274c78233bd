package sdk.ads.base.views.web;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the GreedyGame SDK's ad web view (SDK not served); its interfaces name it as a type only. */
public class AdWebView extends WebView {

    public AdWebView(Context context) {
        super(context);
    }
}
