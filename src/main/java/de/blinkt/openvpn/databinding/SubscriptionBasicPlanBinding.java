/*
 * Binds the subscription_basic_plan layout: a ConstraintLayout root with a buy button, a nested
 * content layout, a card, a RecyclerView and seven TextViews. inflate builds the view tree and
 * passes its root to bind. bind resolves all eleven ids in a fixed order and throws at the first
 * one it cannot find, so a returned holder always has every field set. Nothing here sets an
 * adapter on rvServerQuantity or text on any TextView; that is left to whoever holds the binding.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionBasicPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyPlan;

  /**
   * Looked up by id under the root; getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cvMostPopularPlan;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager must be supplied by
   * the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvServerQuantity;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSelectQuantity;

  @NonNull
  public final TextView tvValidity;

  /**
   * Takes the root plus eleven children, in the same order bind finds them.
   */
  private SubscriptionBasicPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuyPlan, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView cvMostPopularPlan, @NonNull RecyclerView rvServerQuantity,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvOffer,
      @NonNull TextView tvPlanName, @NonNull TextView tvQuantity,
      @NonNull TextView tvSelectQuantity, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnBuyPlan = btnBuyPlan;
    this.contentLayout = contentLayout;
    this.cvMostPopularPlan = cvMostPopularPlan;
    this.rvServerQuantity = rvServerQuantity;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvOffer = tvOffer;
    this.tvPlanName = tvPlanName;
    this.tvQuantity = tvQuantity;
    this.tvSelectQuantity = tvSelectQuantity;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the caller adds getRoot to a
   * container itself if needed.
   */
  @NonNull
  public static SubscriptionBasicPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBasicPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view, while passing
    // parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.subscription_basic_plan, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the ConstraintLayout that tops this layout; any other root type fails at the cast in
   * the return.
   */
  @NonNull
  public static SubscriptionBasicPlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBuyPlan;
      Button btnBuyPlan = rootView.findViewById(id);
      if (btnBuyPlan == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cvMostPopularPlan;
      CardView cvMostPopularPlan = rootView.findViewById(id);
      if (cvMostPopularPlan == null) {
        break missingId;
      }

      id = R.id.rvServerQuantity;
      RecyclerView rvServerQuantity = rootView.findViewById(id);
      if (rvServerQuantity == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSelectQuantity;
      TextView tvSelectQuantity = rootView.findViewById(id);
      if (tvSelectQuantity == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      return new SubscriptionBasicPlanBinding((ConstraintLayout) rootView, btnBuyPlan,
          contentLayout, cvMostPopularPlan, rvServerQuantity, tvAmount, tvCurrency, tvOffer,
          tvPlanName, tvQuantity, tvSelectQuantity, tvValidity);
    }
    // id is whichever lookup broke out. With tvAmount and tvValidity both absent, tvAmount is
    // named, since it is checked fifth and tvValidity eleventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
