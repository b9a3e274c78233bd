/*
 * Wraps the notification URL layout, a ConstraintLayout root around a single WebView. inflate
 * builds the tree and calls bind. bind requires the WebView by id and reuses the root as the
 * webviewLayout field, throwing a NullPointerException with the id's resource name if the WebView
 * is absent.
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

public final class NotificationUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewToLoad;

  /**
   * Same object that getRoot returns; bind fills it from the root view, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout webviewLayout;

  private NotificationUrlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewToLoad, @NonNull ConstraintLayout webviewLayout) {
    this.rootView = rootView;
    this.webViewToLoad = webViewToLoad;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then optionally adds the view to parent, so bind receives the layout
   * root rather than the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static NotificationUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUrlLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.webViewToLoad;
      WebView webViewToLoad = rootView.findViewById(id);
      if (webViewToLoad == null) {
        break missingId;
      }

      ConstraintLayout webviewLayout = (ConstraintLayout) rootView;

      return new NotificationUrlLayoutBinding((ConstraintLayout) rootView, webViewToLoad,
          webviewLayout);
    }
    // Only the WebView lookup can break out of the block, so id is always R.id.webViewToLoad at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
