/*
 * Binds the special subscription plan item layout: a LinearLayout root with a buy button, a
 * divider and a set of label and value text views. bind looks up each child by ID in a fixed
 * order, uses the root itself for cvSpecialSubscription, and throws a NullPointerException naming
 * the first ID not found. inflate builds the layout and hands its root to bind. A built instance
 * therefore has every field non-null, and rootView and cvSpecialSubscription are the same object.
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

public final class TvSpecialSubscriptionPlanItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final LinearLayout cvSpecialSubscription;

  /**
   * Typed as a plain View, so any view class may carry this ID in the layout.
   */
  @NonNull
  public final View divider;

  /**
   * The text views come in label and value pairs, such as tvBandwidth and tvBandwidthValue, and
   * bind requires both IDs of each pair to be present.
   */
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

  private TvSpecialSubscriptionPlanItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyNow, @NonNull LinearLayout cvSpecialSubscription,
      @NonNull View divider, @NonNull AppCompatTextView tvBandwidth,
      @NonNull AppCompatTextView tvBandwidthValue, @NonNull AppCompatTextView tvFeatures,
      @NonNull AppCompatTextView tvFeaturesValue, @NonNull AppCompatTextView tvOfferValidity,
      @NonNull AppCompatTextView tvPeriod, @NonNull AppCompatTextView tvPeriodValue,
      @NonNull AppCompatTextView tvPlanDuration, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPlanPrice, @NonNull AppCompatTextView tvUnlocks) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.cvSpecialSubscription = cvSpecialSubscription;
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

  @NonNull
  public static TvSpecialSubscriptionPlanItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, leaving the item detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvSpecialSubscriptionPlanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the item root. The explicit add below
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_special_subscription_plan_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvSpecialSubscriptionPlanItemViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw after the block reports the ID whose lookup failed.
    int id;
    // Any break lands after the block at the throw; only the path where every lookup finds its
    // view reaches the return.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      // cvSpecialSubscription is the root itself, so no lookup is made and id is unchanged. A root
      // that is not a LinearLayout throws ClassCastException here, after only btnBuyNow has been
      // checked.
      LinearLayout cvSpecialSubscription = (LinearLayout) rootView;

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

      // The root is cast again for rootView, and the cast above has already checked its type.
      return new TvSpecialSubscriptionPlanItemViewBinding((LinearLayout) rootView, btnBuyNow,
          cvSpecialSubscription, divider, tvBandwidth, tvBandwidthValue, tvFeatures,
          tvFeaturesValue, tvOfferValidity, tvPeriod, tvPeriodValue, tvPlanDuration, tvPlanName,
          tvPlanPrice, tvUnlocks);
    }
    // For example, if the price view is missing, id holds R.id.tvPlanPrice and the message ends
    // with that resource name, which points straight to the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
