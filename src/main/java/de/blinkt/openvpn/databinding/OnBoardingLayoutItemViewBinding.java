/*
 * Binds the on_boarding_layout_item_view layout, rooted in a LinearLayout, to typed fields for its
 * image, its two text views and the root itself. inflate always hands the new tree to bind. bind
 * checks each required child in field order and throws a NullPointerException carrying the
 * resource name of the first one that is absent.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class OnBoardingLayoutItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnBoardingImage;

  @NonNull
  public final LinearLayout onBoardingLayout;

  @NonNull
  public final TextView tvOnBoardingSubtitle;

  @NonNull
  public final TextView tvOnBoardingTitle;

  private OnBoardingLayoutItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOnBoardingImage, @NonNull LinearLayout onBoardingLayout,
      @NonNull TextView tvOnBoardingSubtitle, @NonNull TextView tvOnBoardingTitle) {
    this.rootView = rootView;
    this.ivOnBoardingImage = ivOnBoardingImage;
    this.onBoardingLayout = onBoardingLayout;
    this.tvOnBoardingSubtitle = tvOnBoardingSubtitle;
    this.tvOnBoardingTitle = tvOnBoardingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this view and not the parent; a non-null
    // parent still supplies layout params, and the view is attached by hand just below if asked.
    View root = inflater.inflate(R.layout.on_boarding_layout_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingLayoutItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then still holds that view's ID, which the code after the
    // block reports.
    missingId: {
      id = R.id.ivOnBoardingImage;
      ImageView ivOnBoardingImage = rootView.findViewById(id);
      if (ivOnBoardingImage == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root itself, so onBoardingLayout and getRoot()
      // return the same object and it can never be the ID reported as missing.
      LinearLayout onBoardingLayout = (LinearLayout) rootView;

      id = R.id.tvOnBoardingSubtitle;
      TextView tvOnBoardingSubtitle = rootView.findViewById(id);
      if (tvOnBoardingSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingTitle;
      TextView tvOnBoardingTitle = rootView.findViewById(id);
      if (tvOnBoardingTitle == null) {
        break missingId;
      }

      return new OnBoardingLayoutItemViewBinding((LinearLayout) rootView, ivOnBoardingImage,
          onBoardingLayout, tvOnBoardingSubtitle, tvOnBoardingTitle);
    }
    // The ID left in id after the failed lookup becomes its resource name, so for example a
    // missing subtitle reports the tvOnBoardingSubtitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
