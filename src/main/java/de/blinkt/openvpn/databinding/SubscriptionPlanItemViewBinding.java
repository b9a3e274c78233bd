/*
 * Binds the subscription_plan_item_view layout: a LinearLayout root holding a buy button, a
 * CardView and five text views. inflate builds the tree and passes its root to bind. bind checks
 * seven ids in a fixed order, throws at the first absent one, and otherwise returns a holder whose
 * fields are all non-null. The id constants btnBuyPlan and tvPlanName also appear in the
 * basic-plan binding; lookups are scoped to this root, so they do not clash.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionPlanItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyPlan;

  @NonNull
  public final CardView cvWatchAd;

  @NonNull
  public final TextView tvMostPopular;

  @NonNull
  public final TextView tvOfferText;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  private SubscriptionPlanItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyPlan, @NonNull CardView cvWatchAd, @NonNull TextView tvMostPopular,
      @NonNull TextView tvOfferText, @NonNull TextView tvOriginalPrice,
      @NonNull AppCompatTextView tvPlanName, @NonNull TextView tvPlanPrice) {
    this.rootView = rootView;
    this.btnBuyPlan = btnBuyPlan;
    this.cvWatchAd = cvWatchAd;
    this.tvMostPopular = tvMostPopular;
    this.tvOfferText = tvOfferText;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent layout params; the caller attaches getRoot if needed.
   */
  @NonNull
  public static SubscriptionPlanItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPlanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the layout root, which bind needs;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.subscription_plan_item_view, parent, false);
    // The caller must pass a non-null parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPlanItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBuyPlan;
      Button btnBuyPlan = rootView.findViewById(id);
      if (btnBuyPlan == null) {
        break missingId;
      }

      id = R.id.cvWatchAd;
      CardView cvWatchAd = rootView.findViewById(id);
      if (cvWatchAd == null) {
        break missingId;
      }

      id = R.id.tvMostPopular;
      TextView tvMostPopular = rootView.findViewById(id);
      if (tvMostPopular == null) {
        break missingId;
      }

      id = R.id.tvOfferText;
      TextView tvOfferText = rootView.findViewById(id);
      if (tvOfferText == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      // The generic findViewById casts at this assignment, so a plain TextView under this id
      // throws ClassCastException here rather than breaking to the missing-id path.
      AppCompatTextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      return new SubscriptionPlanItemViewBinding((LinearLayout) rootView, btnBuyPlan, cvWatchAd,
          tvMostPopular, tvOfferText, tvOriginalPrice, tvPlanName, tvPlanPrice);
    }
    // The reported id follows lookup order: with cvWatchAd and tvPlanPrice both absent, cvWatchAd,
    // checked second, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
