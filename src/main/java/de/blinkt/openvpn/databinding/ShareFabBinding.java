/*
 * Gives access to the share_fab layout, whose root is itself the ImageButton. bind does no child
 * lookup, so it cannot fail on a missing id, only on a null or wrongly typed root.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ShareFabBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton shareConfig;

  private ShareFabBinding(@NonNull ImageButton rootView, @NonNull ImageButton shareConfig) {
    this.rootView = rootView;
    this.shareConfig = shareConfig;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFabBinding bind(@NonNull View rootView) {
    // Explicit check that gives a NullPointerException naming rootView before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shareConfig is the root cast again, so shareConfig and getRoot refer to the same button; a
    // root of another class throws ClassCastException here.
    ImageButton shareConfig = (ImageButton) rootView;

    return new ShareFabBinding((ImageButton) rootView, shareConfig);
  }
}
