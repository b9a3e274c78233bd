/*
 * Binds the layout_low_internet layout, a FrameLayout root holding two ImageViews. The inflate
 * overloads build the tree and pass it to bind, which looks up both ids below the root. bind
 * returns a binding holding them, or throws with the resource name of the first one not found.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LayoutLowInternetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView balloonDismiss;

  @NonNull
  public final ImageView imgLowInternet;

  private LayoutLowInternetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView balloonDismiss, @NonNull ImageView imgLowInternet) {
    this.rootView = rootView;
    this.balloonDismiss = balloonDismiss;
    this.imgLowInternet = imgLowInternet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLowInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLowInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects. The parent
    // only shapes LayoutParams unless attachToParent adds it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_low_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLowInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. Example:
    // with balloon_dismiss present and img_low_internet absent, the message names
    // img_low_internet.
    missingId: {
      id = R.id.balloon_dismiss;
      ImageView balloonDismiss = rootView.findViewById(id);
      if (balloonDismiss == null) {
        break missingId;
      }

      id = R.id.img_low_internet;
      ImageView imgLowInternet = rootView.findViewById(id);
      if (imgLowInternet == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another type throws ClassCastException even though
      // both images were found.
      return new LayoutLowInternetBinding((FrameLayout) rootView, balloonDismiss, imgLowInternet);
    }
    // Reached only through a break; getResourceName maps the numeric id to a readable name and
    // throws Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
