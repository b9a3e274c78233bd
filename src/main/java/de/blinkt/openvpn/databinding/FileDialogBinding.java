/*
 * Binds the file dialog layout: a LinearLayout root whose single required child is the
 * fragment_place LinearLayout. inflate creates the view and bind checks for that child, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class FileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentPlace;

  private FileDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragmentPlace) {
    this.rootView = rootView;
    this.fragmentPlace = fragmentPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If fragment_place is missing, id keeps this value. The message after the block then reads
      // Missing required view with ID: followed by the package:id/fragment_place name.
      id = R.id.fragment_place;
      LinearLayout fragmentPlace = rootView.findViewById(id);
      if (fragmentPlace == null) {
        break missingId;
      }

      return new FileDialogBinding((LinearLayout) rootView, fragmentPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
