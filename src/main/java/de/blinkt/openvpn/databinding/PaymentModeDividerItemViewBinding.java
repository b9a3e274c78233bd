/*
 * Binds the payment_mode_divider_item_view layout, which has no child views to look up. The holder
 * keeps only the ConstraintLayout root that getRoot() returns.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class PaymentModeDividerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PaymentModeDividerItemViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModeDividerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModeDividerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns this root; a non-null parent only supplies layout
    // params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_mode_divider_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModeDividerItemViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is rejected here
    // explicitly with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ConstraintLayout root and throws ClassCastException for any other view
    // type.
    return new PaymentModeDividerItemViewBinding((ConstraintLayout) rootView);
  }
}
