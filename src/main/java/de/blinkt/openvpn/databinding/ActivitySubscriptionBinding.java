/*
 * Wraps the activity_subscription layout, a scrolling screen whose ScrollView root holds a list of
 * plans, two cards, a progress loader, and help and title texts. bind finds ten children by id in
 * a fixed order and stops at the first that is missing, throwing an exception that names it.
 * Otherwise it passes them with the root to the private constructor. The root is stored twice, as
 * rootView for getRoot and as parentLayout, so both refer to the same ScrollView.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvWatchAd;

  @NonNull
  public final CardView cvWhyPremium;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ProgressBar loader;

  /**
   * Same object as the root returned by getRoot, assigned in bind by a cast rather than by lookup.
   */
  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhyPremium;

  private ActivitySubscriptionBinding(@NonNull ScrollView rootView, @NonNull CardView cvWatchAd,
      @NonNull CardView cvWhyPremium, @NonNull ConstraintLayout divider, @NonNull ImageView ivHelp,
      @NonNull ProgressBar loader, @NonNull ScrollView parentLayout,
      @NonNull RecyclerView rvPlans, @NonNull TextView tvHelp, @NonNull TextView tvOr,
      @NonNull TextView tvTitle, @NonNull TextView tvWhyPremium) {
    this.rootView = rootView;
    this.cvWatchAd = cvWatchAd;
    this.cvWhyPremium = cvWhyPremium;
    this.divider = divider;
    this.ivHelp = ivHelp;
    this.loader = loader;
    this.parentLayout = parentLayout;
    this.rvPlans = rvPlans;
    this.tvHelp = tvHelp;
    this.tvOr = tvOr;
    this.tvTitle = tvTitle;
    this.tvWhyPremium = tvWhyPremium;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so the ScrollView root is
    // returned, and attaching, if wanted, is done next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, reported if it is missing.
    int id;
    // id is updated before each lookup, so on a break it holds the id of the view that was null.
    // For example, a layout lacking only ivHelp breaks here after cvWatchAd, cvWhyPremium and
    // divider were found, and ivHelp is reported.
    missingId: {
      id = R.id.cvWatchAd;
      CardView cvWatchAd = rootView.findViewById(id);
      if (cvWatchAd == null) {
        break missingId;
      }

      id = R.id.cvWhyPremium;
      CardView cvWhyPremium = rootView.findViewById(id);
      if (cvWhyPremium == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is a ConstraintLayout looked up by id like the others, not the root. Its declared
      // type must match the view in the layout, or the assignment throws ClassCastException.
      ConstraintLayout divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      // This is the root itself, cast rather than looked up, so no id is set and this step cannot
      // reach the missing-view branch.
      ScrollView parentLayout = (ScrollView) rootView;

      id = R.id.rvPlans;
      RecyclerView rvPlans = rootView.findViewById(id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhyPremium;
      TextView tvWhyPremium = rootView.findViewById(id);
      if (tvWhyPremium == null) {
        break missingId;
      }

      return new ActivitySubscriptionBinding((ScrollView) rootView, cvWatchAd, cvWhyPremium,
          divider, ivHelp, loader, parentLayout, rvPlans, tvHelp, tvOr, tvTitle, tvWhyPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
