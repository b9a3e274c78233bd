/*
 * Exposes the subscription_terms_v2 layout: four required text views found by id, plus the
 * LinearLayout root, which also serves as tncHolderOld. The inflate overloads all lead to bind,
 * which resolves terms_v2_t1 through terms_v2_t4 in order and throws, naming the first one it
 * cannot find.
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

public final class SubscriptionTermsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsV2T1;

  @NonNull
  public final TextView termsV2T2;

  @NonNull
  public final TextView termsV2T3;

  @NonNull
  public final TextView termsV2T4;

  /**
   * Not looked up by id; bind sets it to the root itself, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final LinearLayout tncHolderOld;

  private SubscriptionTermsV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView termsV2T1, @NonNull TextView termsV2T2, @NonNull TextView termsV2T3,
      @NonNull TextView termsV2T4, @NonNull LinearLayout tncHolderOld) {
    this.rootView = rootView;
    this.termsV2T1 = termsV2T1;
    this.termsV2T2 = termsV2T2;
    this.termsV2T3 = termsV2T3;
    this.termsV2T4 = termsV2T4;
    this.tncHolderOld = tncHolderOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTermsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTermsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which keeps root as the inflated layout. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_terms_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTermsV2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if terms_v2_t3 is missing, the break leaves id at
    // R.id.terms_v2_t3 and terms_v2_t4 is skipped.
    missingId: {
      id = R.id.terms_v2_t1;
      TextView termsV2T1 = rootView.findViewById(id);
      if (termsV2T1 == null) {
        break missingId;
      }

      id = R.id.terms_v2_t2;
      TextView termsV2T2 = rootView.findViewById(id);
      if (termsV2T2 == null) {
        break missingId;
      }

      id = R.id.terms_v2_t3;
      TextView termsV2T3 = rootView.findViewById(id);
      if (termsV2T3 == null) {
        break missingId;
      }

      id = R.id.terms_v2_t4;
      TextView termsV2T4 = rootView.findViewById(id);
      if (termsV2T4 == null) {
        break missingId;
      }

      // Both casts of rootView here throw ClassCastException if the root is not a LinearLayout.
      LinearLayout tncHolderOld = (LinearLayout) rootView;

      return new SubscriptionTermsV2Binding((LinearLayout) rootView, termsV2T1, termsV2T2,
          termsV2T3, termsV2T4, tncHolderOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
