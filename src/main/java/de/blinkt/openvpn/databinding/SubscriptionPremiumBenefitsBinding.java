/*
 * Holds typed references to the subscription_premium_benefits layout: a card, a RecyclerView and a
 * title text view under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves the three views by id in order and throws if one is absent.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionPremiumBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPremiumBenefit;

  @NonNull
  public final RecyclerView rvPremiumBenefits;

  @NonNull
  public final TextView tvTitle;

  private SubscriptionPremiumBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPremiumBenefit, @NonNull RecyclerView rvPremiumBenefits,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPremiumBenefit = cvPremiumBenefit;
    this.rvPremiumBenefits = rvPremiumBenefits;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params while root stays the
    // inflated layout. The manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_premium_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPremiumBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first unresolved id. For
    // example, if rvPremiumBenefits is absent, tvTitle is never searched.
    missingId: {
      id = R.id.cvPremiumBenefit;
      CardView cvPremiumBenefit = rootView.findViewById(id);
      if (cvPremiumBenefit == null) {
        break missingId;
      }

      id = R.id.rvPremiumBenefits;
      RecyclerView rvPremiumBenefits = rootView.findViewById(id);
      if (rvPremiumBenefits == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SubscriptionPremiumBenefitsBinding((ConstraintLayout) rootView, cvPremiumBenefit,
          rvPremiumBenefits, tvTitle);
    }
    // The message carries the full resource name of the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
