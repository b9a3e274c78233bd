/*
 * Wraps the activity_webview layout, whose root is itself the WebView, so there are no children to
 * look up. bind only checks the root for null and casts it, and the same WebView is stored as both
 * rootView and wvMainWebView.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

import java.util.Objects;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvMainWebView;

  private ActivityWebviewBinding(@NonNull WebView rootView, @NonNull WebView wvMainWebView) {
    this.rootView = rootView;
    this.wvMainWebView = wvMainWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path, so a null root is rejected here with a
    // NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    WebView wvMainWebView = (WebView) rootView;

    return new ActivityWebviewBinding((WebView) rootView, wvMainWebView);
  }
}
