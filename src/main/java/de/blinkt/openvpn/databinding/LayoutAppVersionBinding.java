/*
 * Gives typed access to the layout_app_version layout, a LinearLayout root holding two TextViews.
 * Both inflate overloads create the tree and pass it to bind. bind looks up both ids below the
 * root and either returns a binding holding them or throws, naming the first one that is absent.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LayoutAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvTitleAppVersion;

  private LayoutAppVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppVersion,
      @NonNull TextView tvTitleAppVersion) {
    this.rootView = rootView;
    this.tvAppVersion = tvAppVersion;
    this.tvTitleAppVersion = tvTitleAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. It is added to the parent
    // below when attachToParent is set, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the failing id. Example: if
    // tv_app_version exists but tv_title_app_version does not, the exception names
    // tv_title_app_version.
    missingId: {
      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_title_app_version;
      TextView tvTitleAppVersion = rootView.findViewById(id);
      if (tvTitleAppVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after both lookups pass.
      return new LayoutAppVersionBinding((LinearLayout) rootView, tvAppVersion, tvTitleAppVersion);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no entry in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
