/*
 * Collects the loader screen's views into one object: indicator text, a logo, three progress bars
 * and a linear layout, all under a constraint layout root. Both inflate overloads end in bind,
 * which checks each required ID in order and throws for the first one it cannot find. parentView
 * is the root itself, not a child found by lookup.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ActivityLoaderScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressIndicator1;

  @NonNull
  public final ProgressBar progressIndicator2;

  @NonNull
  public final ProgressBar progressIndicator3;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * The constructor is private, so every instance comes from bind after all nulls have been ruled
   * out.
   */
  private ActivityLoaderScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indicatorText, @NonNull ImageView logo,
      @NonNull ConstraintLayout parentView, @NonNull ProgressBar progressIndicator1,
      @NonNull ProgressBar progressIndicator2, @NonNull ProgressBar progressIndicator3,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.indicatorText = indicatorText;
    this.logo = logo;
    this.parentView = parentView;
    this.progressIndicator1 = progressIndicator1;
    this.progressIndicator2 = progressIndicator2;
    this.progressIndicator3 = progressIndicator3;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; addView is called separately, and
   * with a null parent and attachToParent true it throws NullPointerException.
   */
  @NonNull
  public static ActivityLoaderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loader_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaderScreenBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.indicatorText;
      TextView indicatorText = rootView.findViewById(id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout rather than looked up, and the cast throws
      // ClassCastException if the layout's root is of another type.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.progress_indicator1;
      ProgressBar progressIndicator1 = rootView.findViewById(id);
      if (progressIndicator1 == null) {
        break missingId;
      }

      id = R.id.progress_indicator2;
      ProgressBar progressIndicator2 = rootView.findViewById(id);
      if (progressIndicator2 == null) {
        break missingId;
      }

      id = R.id.progress_indicator3;
      ProgressBar progressIndicator3 = rootView.findViewById(id);
      if (progressIndicator3 == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      return new ActivityLoaderScreenBinding((ConstraintLayout) rootView, indicatorText, logo,
          parentView, progressIndicator1, progressIndicator2, progressIndicator3, progressLayout);
    }
    // The failing ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
