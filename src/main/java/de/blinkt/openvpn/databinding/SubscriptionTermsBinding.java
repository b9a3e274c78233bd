/*
 * Wraps the subscription_terms layout, whose LinearLayout root is the only view it exposes:
 * getRoot and tncHolderAllOld refer to the same object. bind makes no child lookups, so it
 * succeeds for any non-null LinearLayout root.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView, set from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout tncHolderAllOld;

  private SubscriptionTermsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tncHolderAllOld) {
    this.rootView = rootView;
    this.tncHolderAllOld = tncHolderAllOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTermsBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds, so without it a null root would reach
    // the constructor. A root that is not a LinearLayout still throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SubscriptionTermsBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
