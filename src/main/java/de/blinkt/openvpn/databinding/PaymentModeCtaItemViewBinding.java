/*
 * Binds the payment_mode_cta_item_view layout to its ConstraintLayout root and one required
 * MaterialButton. Either inflate overload ends in bind. bind returns a holder only if btnCta is
 * found, and otherwise throws a NullPointerException naming that ID.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.secure.cryptovpn.R;

public final class PaymentModeCtaItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCta;

  private PaymentModeCtaItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCta) {
    this.rootView = rootView;
    this.btnCta = btnCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModeCtaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModeCtaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this root; a non-null parent only supplies
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.payment_mode_cta_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModeCtaItemViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here always means btnCta was not found under the root.
    missingId: {
      id = R.id.btnCta;
      MaterialButton btnCta = rootView.findViewById(id);
      if (btnCta == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new PaymentModeCtaItemViewBinding((ConstraintLayout) rootView, btnCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
