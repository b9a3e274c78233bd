/*
 * Holds typed references to the views of the subscription_popular_plan layout: a buy button, two
 * ConstraintLayout containers, a card, and eight text views covering amount, currency, offer, plan
 * name and title, quantity, the quantity prompt and validity. Callers can inflate the layout with
 * either inflate overload, or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every view by id and throws as soon as one is absent. A built instance is immutable,
 * and each field points into the same tree that getRoot returns.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionPopularPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyPlan;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cvMostPopularPlan;

  @NonNull
  public final ConstraintLayout planTitleLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSelectQuantity;

  @NonNull
  public final TextView tvValidity;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null.
   */
  private SubscriptionPopularPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyPlan, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView cvMostPopularPlan, @NonNull ConstraintLayout planTitleLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvOffer,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanTitle, @NonNull TextView tvQuantity,
      @NonNull TextView tvSelectQuantity, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnBuyPlan = btnBuyPlan;
    this.contentLayout = contentLayout;
    this.cvMostPopularPlan = cvMostPopularPlan;
    this.planTitleLayout = planTitleLayout;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvOffer = tvOffer;
    this.tvPlanName = tvPlanName;
    this.tvPlanTitle = tvPlanTitle;
    this.tvQuantity = tvQuantity;
    this.tvSelectQuantity = tvSelectQuantity;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPopularPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPopularPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is requested. The parent still supplies layout
    // params, and the manual addView below keeps root pointing at the inflated layout rather than
    // at the parent.
    View root = inflater.inflate(R.layout.subscription_popular_plan, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPopularPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id names
    // the first view that was not found. For example, if btnBuyPlan and contentLayout resolve but
    // cvMostPopularPlan does not, id is R.id.cvMostPopularPlan and every lookup after it is
    // skipped.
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

      id = R.id.planTitleLayout;
      ConstraintLayout planTitleLayout = rootView.findViewById(id);
      if (planTitleLayout == null) {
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

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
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

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SubscriptionPopularPlanBinding((RelativeLayout) rootView, btnBuyPlan, contentLayout,
          cvMostPopularPlan, planTitleLayout, tvAmount, tvCurrency, tvOffer, tvPlanName, tvPlanTitle,
          tvQuantity, tvSelectQuantity, tvValidity);
    }
    // getResourceName returns the full package:type/entry name, so the exception text shows which
    // layout id could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
