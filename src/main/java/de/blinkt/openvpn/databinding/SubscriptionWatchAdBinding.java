/*
 * Binds the subscription_watch_ad layout: a card, a proceed arrow image and two text views inside
 * a ConstraintLayout root. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up all four views by id in order and throws at the first one missing, so a
 * returned binding never has a null field.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionWatchAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWatchAd;

  @NonNull
  public final ImageView ivProceedArrow;

  @NonNull
  public final TextView tvWatchAd;

  @NonNull
  public final TextView tvWatchDescription;

  private SubscriptionWatchAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvWatchAd, @NonNull ImageView ivProceedArrow, @NonNull TextView tvWatchAd,
      @NonNull TextView tvWatchDescription) {
    this.rootView = rootView;
    this.cvWatchAd = cvWatchAd;
    this.ivProceedArrow = ivProceedArrow;
    this.tvWatchAd = tvWatchAd;
    this.tvWatchDescription = tvWatchDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens through addView, so
    // root stays the inflated view. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.subscription_watch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionWatchAdBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break jumps past the return with id holding that view's id. For
    // example, if ivProceedArrow is missing, tvWatchAd and tvWatchDescription are never searched.
    missingId: {
      id = R.id.cvWatchAd;
      CardView cvWatchAd = rootView.findViewById(id);
      if (cvWatchAd == null) {
        break missingId;
      }

      id = R.id.ivProceedArrow;
      ImageView ivProceedArrow = rootView.findViewById(id);
      if (ivProceedArrow == null) {
        break missingId;
      }

      id = R.id.tvWatchAd;
      TextView tvWatchAd = rootView.findViewById(id);
      if (tvWatchAd == null) {
        break missingId;
      }

      id = R.id.tvWatchDescription;
      TextView tvWatchDescription = rootView.findViewById(id);
      if (tvWatchDescription == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new SubscriptionWatchAdBinding((ConstraintLayout) rootView, cvWatchAd, ivProceedArrow,
          tvWatchAd, tvWatchDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
