/*
 * Wraps the home_kebab_option layout, whose only bound view is its LinearLayoutCompat root. No
 * child ids are looked up, so bind cannot fail on a missing view, only on a null or wrongly typed
 * root.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class HomeKebabOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HomeKebabOptionBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeKebabOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeKebabOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_kebab_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeKebabOptionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is caught here with the message
    // "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
    return new HomeKebabOptionBinding((LinearLayoutCompat) rootView);
  }
}
