/*
 * Binds the layout_renewal_offer layout, a LinearLayout root with three TextViews. The inflate
 * overloads build the tree and pass it to bind. bind checks the three ids in declared order,
 * returns a binding only when all are found, and otherwise throws with the first missing id's
 * resource name.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LayoutRenewalOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView use;

  private LayoutRenewalOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView coupon,
      @NonNull TextView offerText, @NonNull TextView use) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.offerText = offerText;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRenewalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRenewalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; the explicit addView below
    // attaches it, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_renewal_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRenewalOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result at any step breaks out of the block, skipping the remaining lookups. Example:
    // if coupon and offerText exist but use does not, id ends as R.id.use and the message names
    // it.
    missingId: {
      id = R.id.coupon;
      // findViewById searches all descendants, so each TextView may sit at any depth under the
      // root.
      TextView coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.offerText;
      TextView offerText = rootView.findViewById(id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = rootView.findViewById(id);
      if (use == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException after all
      // three lookups pass.
      return new LayoutRenewalOfferBinding((LinearLayout) rootView, coupon, offerText, use);
    }
    // Only reached via a break, so id holds the lookup that returned null; the resource name makes
    // the error identify that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
