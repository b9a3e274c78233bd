/*
 * Holds the views of the payment-status card: three buttons and two labels, each exposed as a
 * non-null field. inflate builds the layout and passes its root to bind. bind looks up the five
 * children by ID in a fixed order, and only then casts the root to CardView and builds the holder.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class PaymentStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBuyRewardedCredit;

  @NonNull
  public final Button btnBuySubscription;

  @NonNull
  public final Button btnEnterSecretKey;

  @NonNull
  public final TextView tvLabelOR;

  @NonNull
  public final TextView tvLabelOR1;

  /**
   * Only bind calls this, after all five lookups have found their views.
   */
  private PaymentStatusBinding(@NonNull CardView rootView, @NonNull Button btnBuyRewardedCredit,
      @NonNull Button btnBuySubscription, @NonNull Button btnEnterSecretKey,
      @NonNull TextView tvLabelOR, @NonNull TextView tvLabelOR1) {
    this.rootView = rootView;
    this.btnBuyRewardedCredit = btnBuyRewardedCredit;
    this.btnBuySubscription = btnBuySubscription;
    this.btnEnterSecretKey = btnEnterSecretKey;
    this.tvLabelOR = tvLabelOR;
    this.tvLabelOR1 = tvLabelOR1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView attaches the root afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it holding the first ID not found; for
    // example, if the first two buttons exist but btn_enter_secret_key does not, the exception
    // names that view.
    missingId: {
      id = R.id.btn_buy_rewarded_credit;
      Button btnBuyRewardedCredit = rootView.findViewById(id);
      if (btnBuyRewardedCredit == null) {
        break missingId;
      }

      id = R.id.btn_buy_subscription;
      Button btnBuySubscription = rootView.findViewById(id);
      if (btnBuySubscription == null) {
        break missingId;
      }

      id = R.id.btn_enter_secret_key;
      Button btnEnterSecretKey = rootView.findViewById(id);
      if (btnEnterSecretKey == null) {
        break missingId;
      }

      id = R.id.tv_label_OR;
      TextView tvLabelOR = rootView.findViewById(id);
      if (tvLabelOR == null) {
        break missingId;
      }

      id = R.id.tv_label_OR_1;
      TextView tvLabelOR1 = rootView.findViewById(id);
      if (tvLabelOR1 == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a root of
      // the wrong type fails with ClassCastException.
      return new PaymentStatusBinding((CardView) rootView, btnBuyRewardedCredit, btnBuySubscription,
          btnEnterSecretKey, tvLabelOR, tvLabelOR1);
    }
    // The failed ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
