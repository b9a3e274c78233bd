/*
 * Holds the views of an inflated payment-mode item: a card with two images, a list and a label.
 * Both inflate overloads inflate the layout and pass its root to bind, which finds each child by
 * ID and builds the holder. getRoot and cvPaymentMode return the same card object.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class PaymentModeItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPaymentMode;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivProceedArrow;

  @NonNull
  public final RecyclerView rvPaymentUI;

  @NonNull
  public final TextView tvPaymentMethodName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once the object exists.
   */
  private PaymentModeItemViewBinding(@NonNull CardView rootView, @NonNull CardView cvPaymentMode,
      @NonNull ImageView ivPaymentIcon, @NonNull ImageView ivProceedArrow,
      @NonNull RecyclerView rvPaymentUI, @NonNull TextView tvPaymentMethodName) {
    this.rootView = rootView;
    this.cvPaymentMode = cvPaymentMode;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivProceedArrow = ivProceedArrow;
    this.rvPaymentUI = rvPaymentUI;
    this.tvPaymentMethodName = tvPaymentMethodName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_mode_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModeItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first missing child; lookups run in field order and stop at the first miss.
    missingId: {
      // The card field is the root itself, so this cast runs before any lookup and a root that is
      // not a CardView throws ClassCastException first.
      CardView cvPaymentMode = (CardView) rootView;

      id = R.id.ivPaymentIcon;
      ImageView ivPaymentIcon = rootView.findViewById(id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ivProceedArrow;
      ImageView ivProceedArrow = rootView.findViewById(id);
      if (ivProceedArrow == null) {
        break missingId;
      }

      id = R.id.rvPaymentUI;
      RecyclerView rvPaymentUI = rootView.findViewById(id);
      if (rvPaymentUI == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodName;
      TextView tvPaymentMethodName = rootView.findViewById(id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      return new PaymentModeItemViewBinding((CardView) rootView, cvPaymentMode, ivPaymentIcon,
          ivProceedArrow, rvPaymentUI, tvPaymentMethodName);
    }
    // The failed ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
