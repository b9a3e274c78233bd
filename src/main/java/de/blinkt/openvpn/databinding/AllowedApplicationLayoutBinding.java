/*
 * Binds one row of allowed_application_layout, a GridLayout holding an app icon, a name and a
 * selection checkbox, to typed fields. inflate feeds the inflated root to bind, which resolves the
 * three children in order and throws with the name of the first missing id if any is absent.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class AllowedApplicationLayoutBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CheckBox appSelected;

  private AllowedApplicationLayoutBinding(@NonNull GridLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull CheckBox appSelected) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appSelected = appSelected;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowedApplicationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowedApplicationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the GridLayout itself, which bind's
    // cast needs; a given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.allowed_application_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowedApplicationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_selected;
      CheckBox appSelected = rootView.findViewById(id);
      if (appSelected == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root of any type other than GridLayout
      // makes this cast throw ClassCastException.
      return new AllowedApplicationLayoutBinding((GridLayout) rootView, appIcon, appName,
          appSelected);
    }
    // Reports the id of the first lookup that came back null, for example app_name when the row
    // has an icon but no name view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
