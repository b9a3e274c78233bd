/*
 * Gives typed access to the subscription_special_plan_item_view layout, rooted in a LinearLayout.
 * It holds a buy button, a card, a start icon, and text views for a popular tag, offer text,
 * original and current price, and the plan name. Callers build it through inflate, which inflates
 * and then calls bind, or by calling bind on an existing root. bind checks the eight child views
 * in declaration order and throws on the first one missing, so a built instance has every field
 * set.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionSpecialPlanItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyPlan;

  @NonNull
  public final CardView cvWatchAd;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final TextView tvMostPopular;

  @NonNull
  public final TextView tvOfferText;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Declared as AppCompatTextView, so the view with this id must be an AppCompatTextView at
   * runtime; otherwise the generic findViewById result fails its cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  private SubscriptionSpecialPlanItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyPlan, @NonNull CardView cvWatchAd, @NonNull ImageView ivStartIcon,
      @NonNull TextView tvMostPopular, @NonNull TextView tvOfferText,
      @NonNull TextView tvOriginalPrice, @NonNull AppCompatTextView tvPlanName,
      @NonNull TextView tvPlanPrice) {
    this.rootView = rootView;
    this.btnBuyPlan = btnBuyPlan;
    this.cvWatchAd = cvWatchAd;
    this.ivStartIcon = ivStartIcon;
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

  @NonNull
  public static SubscriptionSpecialPlanItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSpecialPlanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so root remains the inflated LinearLayout; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_special_plan_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSpecialPlanItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the throw with id still set to that view's id.
    // For example, if only tvOriginalPrice is absent, the five views before it are found, id
    // becomes R.id.tvOriginalPrice, and tvPlanName and tvPlanPrice are never looked up.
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

      id = R.id.ivStartIcon;
      ImageView ivStartIcon = rootView.findViewById(id);
      if (ivStartIcon == null) {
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
      AppCompatTextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SubscriptionSpecialPlanItemViewBinding((LinearLayout) rootView, btnBuyPlan,
          cvWatchAd, ivStartIcon, tvMostPopular, tvOfferText, tvOriginalPrice, tvPlanName,
          tvPlanPrice);
    }
    // The message reports the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
