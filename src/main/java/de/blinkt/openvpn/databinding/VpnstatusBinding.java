/*
 * Binds three speed TextViews from a layout that is inflated straight into a caller-supplied
 * parent. Unlike the other bindings, inflate requires a parent, and bind is run on that parent
 * rather than on a new root. getRoot therefore returns the parent. The lookups search the parent's
 * whole subtree.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

import java.util.Objects;

public final class VpnstatusBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was passed to bind, so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView speedDown;

  @NonNull
  public final TextView speedStatus;

  @NonNull
  public final TextView speedUp;

  private VpnstatusBinding(@NonNull View rootView, @NonNull TextView speedDown,
      @NonNull TextView speedStatus, @NonNull TextView speedUp) {
    this.rootView = rootView;
    this.speedDown = speedDown;
    this.speedStatus = speedStatus;
    this.speedUp = speedUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnstatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.vpnstatus, parent);
    // The lookups run over the entire parent. If parent already held a view with one of these ids,
    // findViewById could return that view instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static VpnstatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speedDown;
      TextView speedDown = rootView.findViewById(id);
      if (speedDown == null) {
        break missingId;
      }

      id = R.id.speedStatus;
      TextView speedStatus = rootView.findViewById(id);
      if (speedStatus == null) {
        break missingId;
      }

      id = R.id.speedUp;
      TextView speedUp = rootView.findViewById(id);
      if (speedUp == null) {
        break missingId;
      }

      // The root is stored exactly as given, with no type check.
      return new VpnstatusBinding(rootView, speedDown, speedStatus, speedUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
