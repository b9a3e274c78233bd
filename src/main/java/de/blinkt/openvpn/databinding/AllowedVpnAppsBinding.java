/*
 * Binds the allowed_vpn_apps layout, a LinearLayout with a default-allow switch and its label, a
 * list and a loading container, to typed fields. bind resolves the four children in order and
 * returns an instance only if each one is found, otherwise throwing with the missing id's name.
 * inflate inflates the layout and delegates to bind.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class AllowedVpnAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch defaultAllow;

  @NonNull
  public final TextView defaultAllowText;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout loadingContainer;

  private AllowedVpnAppsBinding(@NonNull LinearLayout rootView, @NonNull Switch defaultAllow,
      @NonNull TextView defaultAllowText, @NonNull ListView list,
      @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.defaultAllow = defaultAllow;
    this.defaultAllowText = defaultAllowText;
    this.list = list;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowedVpnAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowedVpnAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens afterwards, so bind receives
    // the LinearLayout root itself.
    View root = inflater.inflate(R.layout.allowed_vpn_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowedVpnAppsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.default_allow;
      Switch defaultAllow = rootView.findViewById(id);
      if (defaultAllow == null) {
        break missingId;
      }

      id = R.id.default_allow_text;
      TextView defaultAllowText = rootView.findViewById(id);
      if (defaultAllowText == null) {
        break missingId;
      }

      // This lookup uses the platform-defined android.R.id.list rather than an id from the app's
      // R, so the layout's ListView must carry that framework id; if it is missing, the reported
      // resource name belongs to the android package.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      return new AllowedVpnAppsBinding((LinearLayout) rootView, defaultAllow, defaultAllowText, list,
          loadingContainer);
    }
    // Because id is overwritten before each lookup, it names the first missing view, for example
    // loading_container when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
