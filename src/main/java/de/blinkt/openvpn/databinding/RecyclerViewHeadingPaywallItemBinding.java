/*
 * Ties the recycler_view_heading_paywall_item layout to typed fields for its two images, four
 * texts and one plain view. inflate produces the tree, and bind checks seven ids in order,
 * throwing with the name of the first one not found. Otherwise bind wraps the ConstraintLayout
 * root and the views in a binding whose fields stay fixed.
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

/**
 * A view binding class for the layout recycler_view_heading_paywall_item.xml
 */
public final class RecyclerViewHeadingPaywallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;
  @NonNull
  public final ImageView ivPremiumAboveText;
  @NonNull
  public final TextView tvGoPremium1;
  @NonNull
  public final TextView tvGoPremium2;
  /**
   * tvGoPremiumI and tvGoPremium1 are separate views bound from the distinct ids tv_go_premium_i
   * and tv_go_premium1.
   */
  @NonNull
  public final TextView tvGoPremiumI;
  @NonNull
  public final TextView tvWelcome;
  /**
   * A plain View, so only base View methods are reachable through this field.
   */
  @NonNull
  public final View viewBlackBox;

  private RecyclerViewHeadingPaywallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivPremiumAboveText,
      @NonNull TextView tvGoPremium1, @NonNull TextView tvGoPremium2,
      @NonNull TextView tvGoPremiumI, @NonNull TextView tvWelcome, @NonNull View viewBlackBox) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivPremiumAboveText = ivPremiumAboveText;
    this.tvGoPremium1 = tvGoPremium1;
    this.tvGoPremium2 = tvGoPremium2;
    this.tvGoPremiumI = tvGoPremiumI;
    this.tvWelcome = tvWelcome;
    this.viewBlackBox = viewBlackBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewHeadingPaywallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's own layout width and height are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewHeadingPaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag check so inflate
    // returns the item root.
    View root = inflater.inflate(R.layout.recycler_view_heading_paywall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewHeadingPaywallItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A null from any lookup exits this block with id set by that lookup, e.g. R.id.tv_go_premium2
    // when the fourth view is missing. On success the block is left only through the return.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_premium_above_text;
      ImageView ivPremiumAboveText = rootView.findViewById(id);
      if (ivPremiumAboveText == null) {
        break missingId;
      }

      id = R.id.tv_go_premium1;
      TextView tvGoPremium1 = rootView.findViewById(id);
      if (tvGoPremium1 == null) {
        break missingId;
      }

      id = R.id.tv_go_premium2;
      TextView tvGoPremium2 = rootView.findViewById(id);
      if (tvGoPremium2 == null) {
        break missingId;
      }

      id = R.id.tv_go_premium_i;
      TextView tvGoPremiumI = rootView.findViewById(id);
      if (tvGoPremiumI == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_black_box;
      View viewBlackBox = rootView.findViewById(id);
      if (viewBlackBox == null) {
        break missingId;
      }

      // Every view was found; the cast assumes the item layout's top element is a
      // ConstraintLayout.
      return new RecyclerViewHeadingPaywallItemBinding((ConstraintLayout) rootView, ivAppLogo,
          ivPremiumAboveText, tvGoPremium1, tvGoPremium2, tvGoPremiumI, tvWelcome, viewBlackBox);
    }
    // Converts the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
