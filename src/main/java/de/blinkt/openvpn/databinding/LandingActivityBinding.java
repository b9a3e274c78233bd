/*
 * Binds the landing_activity layout, whose ConstraintLayout root holds a WebView, to typed fields.
 * bind takes the root itself as the layout field and looks up only the WebView by id. It throws if
 * the WebView is absent, and both inflate methods share that failure path.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LandingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout landingActivityLayout;

  @NonNull
  public final WebView webview;

  private LandingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landingActivityLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.landingActivityLayout = landingActivityLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The layout field is the root cast, not a lookup. It therefore refers to the same object
      // getRoot returns, and a root that isn't a ConstraintLayout throws ClassCastException before
      // any id is checked.
      ConstraintLayout landingActivityLayout = (ConstraintLayout) rootView;

      // This is the only break path, and id is set just before it, so id is definitely assigned
      // when the throw below reads it.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new LandingActivityBinding((ConstraintLayout) rootView, landingActivityLayout,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
