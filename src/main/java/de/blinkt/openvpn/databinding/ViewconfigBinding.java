/*
 * Binds a layout with a RelativeLayout root and one TextView, configview. inflate creates the tree
 * and passes it to bind. bind finds the text view and returns the binding.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ViewconfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView configview;

  private ViewconfigBinding(@NonNull RelativeLayout rootView, @NonNull TextView configview) {
    this.rootView = rootView;
    this.configview = configview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewconfigBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the check and the throw sit inline.
    int id = R.id.configview;
    TextView configview = rootView.findViewById(id);
    if (configview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message ends with the full resource name of R.id.configview.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws ClassCastException even though
    // configview was found.
    return new ViewconfigBinding((RelativeLayout) rootView, configview);
  }
}
