/*
 * Binds a list screen to typed fields: a ListView, an empty-state LinearLayout holding two hint
 * TextViews, and a FrameLayout root. inflate builds the tree and hands it to bind. bind resolves
 * the four children by id, mixing app ids with the framework ids android.R.id.empty and
 * android.R.id.list, and throws for the first one missing.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class VpnProfileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addNewVpnHint;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView importVpnHint;

  @NonNull
  public final ListView list;

  private VpnProfileListBinding(@NonNull FrameLayout rootView, @NonNull TextView addNewVpnHint,
      @NonNull LinearLayout empty, @NonNull TextView importVpnHint, @NonNull ListView list) {
    this.rootView = rootView;
    this.addNewVpnHint = addNewVpnHint;
    this.empty = empty;
    this.importVpnHint = importVpnHint;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.vpn_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnProfileListBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup so the shared error path can name it.
    int id;
    missingId: {
      id = R.id.add_new_vpn_hint;
      TextView addNewVpnHint = rootView.findViewById(id);
      if (addNewVpnHint == null) {
        break missingId;
      }

      // The empty view is found by the framework id android.R.id.empty, so the layout must declare
      // @android:id/empty rather than an app id.
      id = android.R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.import_vpn_hint;
      TextView importVpnHint = rootView.findViewById(id);
      if (importVpnHint == null) {
        break missingId;
      }

      // The list is likewise matched by the framework id android.R.id.list.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new VpnProfileListBinding((FrameLayout) rootView, addNewVpnHint, empty, importVpnHint,
          list);
    }
    // A missing list or empty view is reported with its android package name, for example
    // android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
