/*
 * Binds the installation layout, a ScrollView root with an ImageView and a TextView. inflate
 * produces the tree, and bind resolves the two child ids in order. It returns the holder, or
 * throws a NullPointerException naming the first id not found.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class InstallationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView serverResponse;

  private InstallationBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView serverResponse) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.serverResponse = serverResponse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false. Callers of this overload must
    // supply a non-null parent when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.server_response;
      TextView serverResponse = rootView.findViewById(id);
      if (serverResponse == null) {
        break missingId;
      }

      // The root must be a ScrollView. Any other root class throws ClassCastException here, after
      // both lookups have passed.
      return new InstallationBinding((ScrollView) rootView, imageView, serverResponse);
    }
    // If only server_response is missing, imageView is found first, id is left at
    // R.id.server_response, and the message ends in ":id/server_response".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
