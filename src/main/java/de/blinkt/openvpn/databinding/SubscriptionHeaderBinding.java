/*
 * Binds the subscription_header layout: a ConstraintLayout root with two ImageViews and two
 * TextViews. inflate builds the tree and passes the root to bind. bind looks up the four ids in
 * order and throws at the first missing one, so a returned holder has every field set. Click
 * handling and content are left to the caller.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRyn;

  @NonNull
  public final ImageView ivTelegram;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTryPremium;

  /**
   * Stores the root and four children already checked by bind.
   */
  private SubscriptionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRyn,
      @NonNull ImageView ivTelegram, @NonNull TextView tvHelp, @NonNull TextView tvTryPremium) {
    this.rootView = rootView;
    this.ivRyn = ivRyn;
    this.ivTelegram = ivTelegram;
    this.tvHelp = tvHelp;
    this.tvTryPremium = tvTryPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is returned detached and without container layout params.
   */
  @NonNull
  public static SubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller asked to attach, so the inflater
    // returns the layout root instead of parent; the attach happens next.
    View root = inflater.inflate(R.layout.subscription_header, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout top view, or the cast in the return throws.
   */
  @NonNull
  public static SubscriptionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivRyn;
      ImageView ivRyn = rootView.findViewById(id);
      if (ivRyn == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      ImageView ivTelegram = rootView.findViewById(id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvTryPremium;
      TextView tvTryPremium = rootView.findViewById(id);
      if (tvTryPremium == null) {
        break missingId;
      }

      return new SubscriptionHeaderBinding((ConstraintLayout) rootView, ivRyn, ivTelegram, tvHelp,
          tvTryPremium);
    }
    // Only the first missing id is named: if ivRyn and tvHelp are both absent, the message cites
    // ivRyn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
