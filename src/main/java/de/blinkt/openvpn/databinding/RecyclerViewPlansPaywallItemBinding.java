/*
 * Ties the recycler_view_plans_paywall_item layout, rooted at a LinearLayout, to typed fields for
 * a row's icon, price group, radio button and seven texts. bind looks up ten ids in order and
 * throws with the first missing one. llRvPaywall is not looked up at all: it is the root view
 * itself. The constructor therefore receives the same LinearLayout twice and stores it in both
 * rootView and llRvPaywall.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

/**
 * A view binding class for the layout recycler_view_plans_paywall_item.xml
 */
public final class RecyclerViewPlansPaywallItemBinding implements ViewBinding {
  /**
   * Same object as llRvPaywall; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPremiumIcon;
  @NonNull
  public final LinearLayout llPrice;
  /**
   * Refers to the root rather than a child, so changes made through it, such as padding or a click
   * listener, apply to the whole row.
   */
  @NonNull
  public final LinearLayout llRvPaywall;
  @NonNull
  public final RadioButton rbRvPaywall;
  @NonNull
  public final TextView tvOfferValidDate;
  @NonNull
  public final TextView tvOriginalPrice;
  @NonNull
  public final TextView tvPlanDuration;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvPriceMonth;
  @NonNull
  public final TextView tvPriceSlash;
  @NonNull
  public final TextView tvSaveDiscount;

  /**
   * Expects rootView and llRvPaywall to be the same LinearLayout, as bind passes them.
   */
  private RecyclerViewPlansPaywallItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPremiumIcon, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRvPaywall, @NonNull RadioButton rbRvPaywall,
      @NonNull TextView tvOfferValidDate, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPlanDuration, @NonNull TextView tvPrice, @NonNull TextView tvPriceMonth,
      @NonNull TextView tvPriceSlash, @NonNull TextView tvSaveDiscount) {
    this.rootView = rootView;
    this.ivPremiumIcon = ivPremiumIcon;
    this.llPrice = llPrice;
    this.llRvPaywall = llRvPaywall;
    this.rbRvPaywall = rbRvPaywall;
    this.tvOfferValidDate = tvOfferValidDate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPrice = tvPrice;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceSlash = tvPriceSlash;
    this.tvSaveDiscount = tvSaveDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPlansPaywallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root's width and height attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPlansPaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row root, which bind then casts and also uses as
    // llRvPaywall.
    View root = inflater.inflate(R.layout.recycler_view_plans_paywall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPlansPaywallItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A null lookup exits this block with id still set to the view that failed; the code after the
    // block turns it into an exception.
    missingId: {
      id = R.id.iv_premium_icon;
      ImageView ivPremiumIcon = rootView.findViewById(id);
      if (ivPremiumIcon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // No lookup or null check is made: the root view itself serves as llRvPaywall. The cast
      // fails with ClassCastException if the layout's top element is not a LinearLayout. id is
      // left at R.id.ll_price until the next assignment.
      LinearLayout llRvPaywall = (LinearLayout) rootView;

      id = R.id.rb_rv_paywall;
      RadioButton rbRvPaywall = rootView.findViewById(id);
      if (rbRvPaywall == null) {
        break missingId;
      }

      id = R.id.tv_offer_valid_date;
      TextView tvOfferValidDate = rootView.findViewById(id);
      if (tvOfferValidDate == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_duration;
      TextView tvPlanDuration = rootView.findViewById(id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_month;
      TextView tvPriceMonth = rootView.findViewById(id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_slash;
      TextView tvPriceSlash = rootView.findViewById(id);
      if (tvPriceSlash == null) {
        break missingId;
      }

      id = R.id.tv_save_discount;
      TextView tvSaveDiscount = rootView.findViewById(id);
      if (tvSaveDiscount == null) {
        break missingId;
      }

      // The root is cast again here, giving the constructor two references to the same object.
      return new RecyclerViewPlansPaywallItemBinding((LinearLayout) rootView, ivPremiumIcon,
          llPrice, llRvPaywall, rbRvPaywall, tvOfferValidDate, tvOriginalPrice, tvPlanDuration,
          tvPrice, tvPriceMonth, tvPriceSlash, tvSaveDiscount);
    }
    // For example, if rb_rv_paywall is absent the message ends with id/rb_rv_paywall, since that
    // was the last id set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
