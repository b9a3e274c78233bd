/*
 * Binds one layout's views to typed public fields, so callers reach each child without their own
 * lookups. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * required child by id in a fixed order and builds the instance through the private constructor.
 * It can also be called directly on a tree inflated elsewhere. Once built, the binding holds only
 * final references and does no further lookups, so it always points at the tree it was bound to.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. After construction
 * every field refers to a view that bind actually found.
 */
public final class TvStandardSubscriptionPlanItemViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type. A root of any other type
   * fails with ClassCastException before the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than from a
   * child lookup, so it is the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout cvStandardSubscription;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvBandwidth;

  @NonNull
  public final AppCompatTextView tvBandwidthValue;

  @NonNull
  public final AppCompatTextView tvFeatures;

  @NonNull
  public final AppCompatTextView tvFeaturesValue;

  @NonNull
  public final AppCompatTextView tvOfferValidity;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPeriodValue;

  @NonNull
  public final AppCompatTextView tvPlanDuration;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvUnlocks;

  /**
   * Only stores references and checks nothing, because bind has already rejected every null
   * lookup.
   */
  private TvStandardSubscriptionPlanItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyNow, @NonNull LinearLayout cvStandardSubscription,
      @NonNull View divider, @NonNull AppCompatTextView tvBandwidth,
      @NonNull AppCompatTextView tvBandwidthValue, @NonNull AppCompatTextView tvFeatures,
      @NonNull AppCompatTextView tvFeaturesValue, @NonNull AppCompatTextView tvOfferValidity,
      @NonNull AppCompatTextView tvPeriod, @NonNull AppCompatTextView tvPeriodValue,
      @NonNull AppCompatTextView tvPlanDuration, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPlanPrice, @NonNull AppCompatTextView tvUnlocks) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.cvStandardSubscription = cvStandardSubscription;
    this.divider = divider;
    this.tvBandwidth = tvBandwidth;
    this.tvBandwidthValue = tvBandwidthValue;
    this.tvFeatures = tvFeatures;
    this.tvFeaturesValue = tvFeaturesValue;
    this.tvOfferValidity = tvOfferValidity;
    this.tvPeriod = tvPeriod;
    this.tvPeriodValue = tvPeriodValue;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvUnlocks = tvUnlocks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so the root's
   * layout_ attributes are dropped and the view stays detached until the caller adds it.
   */
  @NonNull
  public static TvStandardSubscriptionPlanItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvStandardSubscriptionPlanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control while a non-null parent still
    // supplies LayoutParams. The returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.tv_standard_subscription_plan_item_view, parent, false);
    // Passing true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvStandardSubscriptionPlanItemViewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view, in lookup
    // order, that was missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      // There is no lookup here, which is why no null check follows. Any ClassCastException for a
      // root that is not a LinearLayout is raised at this cast.
      LinearLayout cvStandardSubscription = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvBandwidth;
      AppCompatTextView tvBandwidth = rootView.findViewById(id);
      if (tvBandwidth == null) {
        break missingId;
      }

      id = R.id.tvBandwidthValue;
      AppCompatTextView tvBandwidthValue = rootView.findViewById(id);
      if (tvBandwidthValue == null) {
        break missingId;
      }

      id = R.id.tvFeatures;
      AppCompatTextView tvFeatures = rootView.findViewById(id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tvFeaturesValue;
      AppCompatTextView tvFeaturesValue = rootView.findViewById(id);
      if (tvFeaturesValue == null) {
        break missingId;
      }

      id = R.id.tvOfferValidity;
      AppCompatTextView tvOfferValidity = rootView.findViewById(id);
      if (tvOfferValidity == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      AppCompatTextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriodValue;
      AppCompatTextView tvPeriodValue = rootView.findViewById(id);
      if (tvPeriodValue == null) {
        break missingId;
      }

      id = R.id.tvPlanDuration;
      AppCompatTextView tvPlanDuration = rootView.findViewById(id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      AppCompatTextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      AppCompatTextView tvPlanPrice = rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvUnlocks;
      AppCompatTextView tvUnlocks = rootView.findViewById(id);
      if (tvUnlocks == null) {
        break missingId;
      }

      return new TvStandardSubscriptionPlanItemViewBinding((LinearLayout) rootView, btnBuyNow,
          cvStandardSubscription, divider, tvBandwidth, tvBandwidthValue, tvFeatures,
          tvFeaturesValue, tvOfferValidity, tvPeriod, tvPeriodValue, tvPlanDuration, tvPlanName,
          tvPlanPrice, tvUnlocks);
    }
    // Reached only through a break. For example, if tvPeriod is absent, id equals R.id.tvPeriod,
    // and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
