/*
 * Binds a loader screen, a ConstraintLayout root with a logo image and a circular progress bar, to
 * typed fields. inflate always ends in bind, which returns a binding only when both children are
 * found and otherwise throws NullPointerException with the missing id's name.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LytLoaderScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressCircular;

  private LytLoaderScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.logo = logo;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytLoaderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytLoaderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; any attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lyt_loader_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytLoaderScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // logo is checked first, so when both views are absent the message names logo.
      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      // This id comes from the io.bravovia library's R class, so the layout must use that same id
      // for the progress bar to be found.
      id = io.bravovia.R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(io.bravovia.R.id.progress_circular);
      if (progressCircular == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of a different class raises
      // ClassCastException rather than the missing-view error.
      return new LytLoaderScreenBinding((ConstraintLayout) rootView, logo, progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
