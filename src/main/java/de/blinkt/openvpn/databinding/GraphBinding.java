/*
 * Wraps the graph layout, a RelativeLayout root holding a ListView, a status TextView and a
 * CheckBox, in a holder with one final field per child. The one-argument inflate delegates to the
 * three-argument one, which calls bind. bind finds each child by id in a fixed order and builds
 * the holder only when all three exist.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class GraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView graphListview;

  @NonNull
  public final TextView speedStatus;

  @NonNull
  public final CheckBox useLogScale;

  private GraphBinding(@NonNull RelativeLayout rootView, @NonNull ListView graphListview,
      @NonNull TextView speedStatus, @NonNull CheckBox useLogScale) {
    this.rootView = rootView;
    this.graphListview = graphListview;
    this.speedStatus = speedStatus;
    this.useLogScale = useLogScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so it comes back as the returned view for bind. Adding it to
    // parent afterward keeps the layout params the inflater derived from parent.
    View root = inflater.inflate(R.layout.graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run list, status text, then checkbox. If several ids are absent, only the first in
    // this order is reported.
    missingId: {
      id = R.id.graph_listview;
      ListView graphListview = rootView.findViewById(id);
      if (graphListview == null) {
        break missingId;
      }

      id = R.id.speedStatus;
      TextView speedStatus = rootView.findViewById(id);
      if (speedStatus == null) {
        break missingId;
      }

      id = R.id.useLogScale;
      CheckBox useLogScale = rootView.findViewById(id);
      if (useLogScale == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new GraphBinding((RelativeLayout) rootView, graphListview, speedStatus, useLogScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
